/*
 * Describes a bank card to bind for a user: the card code, name and number, a mobile wrapped in
 * Mobile, and the bind type as a CardBindTypeEnum. Fields start null and are filled through
 * setters, with no checks between them.
 */
package com.jalvivia.xjd.user.client.request;

import com.jalnoza.user.enums.CardBindTypeEnum;

import java.io.Serializable;

/**
 * A bank card to bind; bindSuccess is the bind result when known.
 */
public class UserBank implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String code;
    private String name;
    private String number;
    /**
     * Boolean rather than boolean, so null (no result yet) stays distinct from false (a failed
     * bind).
     */
    private Boolean bindSuccess;
    /**
     * Wrapped in Mobile, unlike the plain String mobile of UserContactor.
     */
    private Mobile mobile;
    /**
     * Typed CardBindTypeEnum, and reached through getBankProviderEnum and setBankProviderEnum.
     */
    private CardBindTypeEnum bankProviderEnum;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Boolean getBindSuccess() {
        return bindSuccess;
    }

    public void setBindSuccess(Boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public CardBindTypeEnum getBankProviderEnum() {
        return bankProviderEnum;
    }

    public void setBankProviderEnum(CardBindTypeEnum bankProviderEnum) {
        this.bankProviderEnum = bankProviderEnum;
    }
}
