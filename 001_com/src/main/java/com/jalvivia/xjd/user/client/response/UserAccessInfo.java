package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;

/**
 * The result of a register or login: the user code and the new access token.
 */
public class UserAccessInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String token;

    public UserAccessInfo(String userCode, String token) {
        this.userCode = userCode;
        this.token = token;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getToken() {
        return token;
    }
}
