/*
 * Holds two profile fields, education and married status, as Integer codes whose meanings this
 * bean does not define; null means the field was not given.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's base profile.
 */
public class UserBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer education;
    private Integer marriedStatus;

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getMarriedStatus() {
        return marriedStatus;
    }

    public void setMarriedStatus(Integer marriedStatus) {
        this.marriedStatus = marriedStatus;
    }
}
