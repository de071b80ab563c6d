/*
 * Describes a customer, known by name and identity number, with a list of the user codes
 * registered to it, so one person can stand behind several users. UserService returns it from the
 * mobile, identity-number and name-prefix lookups.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.List;

/**
 * A customer (real-name person) and the user codes registered to it.
 */
public class Customer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A numeric id, separate from the string user codes in userCodes.
     */
    private Long id;
    private String name;
    private String identityNo;
    private List<String> userCodes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public List<String> getUserCodes() {
        return userCodes;
    }

    public void setUserCodes(List<String> userCodes) {
        this.userCodes = userCodes;
    }
}
