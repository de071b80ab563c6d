package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Finds a user by user code, mobile or identity number.
 */
public class UserQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -4607514410846115936L;

    private String mobile;
    private String identityNo;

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
}
