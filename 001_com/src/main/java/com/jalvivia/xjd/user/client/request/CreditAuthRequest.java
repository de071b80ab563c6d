/*
 * Carries one change to a user's credit authorisation. The kind is kept as the integer type of a
 * CreditAuthTypeEnum, so the bean holds only plain values. The no-argument constructor and the
 * setters let a framework fill the bean; the three-argument constructor converts the enum up
 * front.
 */
package com.jalvivia.xjd.user.client.request;

import com.jalnoza.user.enums.CreditAuthTypeEnum;

import java.io.Serializable;

/**
 * A credit authorisation of one kind (authType, a CreditAuthTypeEnum type) given or withdrawn by a
 * user.
 */
public class CreditAuthRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private Integer authType;
    private Boolean authorized;

    public CreditAuthRequest() {
    }

    public CreditAuthRequest(String userCode, CreditAuthTypeEnum authType, Boolean authorized) {
        this.userCode = userCode;
        // Calls getType on the enum, so a null authType throws a NullPointerException here.
        this.authType = authType.getType();
        this.authorized = authorized;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public Boolean getAuthorized() {
        return authorized;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }
}
