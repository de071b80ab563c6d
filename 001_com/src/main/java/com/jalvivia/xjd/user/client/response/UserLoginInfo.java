/*
 * Reports a user's login state: the user code, the mobile, the current access token and when it
 * expires. UserService returns it by user code or by token, so it can be found from the token a
 * register or login put in UserAccessInfo.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's login state: the current token and when it expires.
 */
public class UserLoginInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String mobile;
    private String token;
    /**
     * The bean never compares expireDate with the current time.
     */
    private Date expireDate;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
