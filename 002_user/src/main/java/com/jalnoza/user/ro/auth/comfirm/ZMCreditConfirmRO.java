/*
 * Confirms a Zhima credit authorization with the user name, identity number and open id. Its
 * fields match ZMCreditRO, but it extends BaseRO directly and so has no authorized flag or status
 * of its own; the outcome sits on the enclosing UserAuthConfirmRO.
 */
package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Zhima credit authorization result; the open id is set once Zhima has authorized.
 */
public class ZMCreditConfirmRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 3240434348226287749L;

    private String userName;
    private String identityNo;
    private String openId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
