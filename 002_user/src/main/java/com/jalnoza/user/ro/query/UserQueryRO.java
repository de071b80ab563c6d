/*
 * Holds the lookup keys for a user search as a serializable request object built on BaseRO. Each
 * key is a nullable string with a plain getter and setter. Nothing here checks that any key is set
 * or decides how several set keys combine.
 */
package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Finds a user by user code, mobile, identity number or name.
 */
public class UserQueryRO extends BaseRO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -4607514410846115936L;

    private String mobile;
    private String identityNo;
    private String name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
