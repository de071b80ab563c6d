package com.jalnoza.user.ro.auth.cancel;

import java.io.Serializable;

/**
 * Cancels the credit card authorization of one bank.
 */
public class CreditCardCancelRO implements Serializable {

    private static final long serialVersionUID = 1536575334521135670L;

    private String bankKey;

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }
}
