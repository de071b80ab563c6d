/*
 * Bundles the register and login input. The mobile, the password and the app installation are each
 * wrapped in their own serializable bean. Every field starts null and is filled through setters,
 * and the bean does no checks, so any missing part reaches the service as null.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * Register and login input: the user, mobile, password and app installation.
 */
public class UserAccess implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private Mobile mobile;
    private Password password;
    private UserAppInfo userAppInfo;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public Password getPassword() {
        return password;
    }

    public void setPassword(Password password) {
        this.password = password;
    }

    public UserAppInfo getUserAppInfo() {
        return userAppInfo;
    }

    public void setUserAppInfo(UserAppInfo userAppInfo) {
        this.userAppInfo = userAppInfo;
    }
}
