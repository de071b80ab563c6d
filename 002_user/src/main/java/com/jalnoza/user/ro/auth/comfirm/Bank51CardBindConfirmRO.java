package com.jalnoza.user.ro.auth.comfirm;

import java.io.Serializable;

/**
 * Bind confirmation for a 51 card: pay user key and SMS verify code.
 */
public class Bank51CardBindConfirmRO implements Serializable {

    private static final long serialVersionUID = -48855293934082752L;

    private String userKey;
    private String verifyCode;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
