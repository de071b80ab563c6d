/*
 * Reports a user's credit authorisations in one bean. It holds the Zhima credit with its openId
 * and score, the bank card authorisation with its bind flag, and a Boolean for credit checks.
 * CreditAuthRequest, by contrast, carries one authorised flag for a single authType.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.ZmCredit;

import java.io.Serializable;

/**
 * A user's credit authorisations: the Zhima and bank card ones (null when absent) and whether
 * the user has authorised credit checks.
 */
public class CreditAuthResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private ZmCredit zmCredit;
    private BankAuth bankAuth;
    /**
     * Boolean rather than boolean, so a response can leave it unknown (null) instead of false.
     */
    private Boolean authorized;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public ZmCredit getZmCredit() {
        return zmCredit;
    }

    public void setZmCredit(ZmCredit zmCredit) {
        this.zmCredit = zmCredit;
    }

    public BankAuth getBankAuth() {
        return bankAuth;
    }

    public void setBankAuth(BankAuth bankAuth) {
        this.bankAuth = bankAuth;
    }

    public Boolean getAuthorized() {
        return authorized;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }
}
