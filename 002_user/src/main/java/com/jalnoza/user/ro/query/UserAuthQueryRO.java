/*
 * A serializable query bean with a single boxed Integer, authType. It is null when unset, and
 * nothing here checks that it names a known type.
 */
package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for a user's authorization of one CreditAuthTypeEnum type.
 */
public class UserAuthQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -4357919965909531808L;

    private Integer authType;

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }
}
