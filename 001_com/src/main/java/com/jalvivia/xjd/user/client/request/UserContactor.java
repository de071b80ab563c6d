/*
 * Pairs a contact's name and mobile as plain strings; UserEmergencyContact holds one of these for
 * the family contact and one for the friend.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * One emergency contact person.
 */
public class UserContactor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
