package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's bank card authorisation; bindSuccess when the card is bound.
 */
public class BankAuth implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean bindSuccess;

    public Boolean getBindSuccess() {
        return bindSuccess;
    }

    public void setBindSuccess(Boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }
}
