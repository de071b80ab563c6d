/*
 * Starts a credit card bill import: the bank name and key, an import task id and an account
 * summary. The same four fields appear on CreditCardRO, which adds the card numbers and a display
 * status.
 */
package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.auth.CreditCardAccountRO;

import java.io.Serializable;

/**
 * Starts a credit card bill import for one bank.
 */
public class CreditCardSubmitRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -1683916567139093971L;

    private String bankName;
    private String bankKey;
    private String taskId;
    /**
     * CreditCardAccountRO has no fields, so this holds either null or an object with no data.
     */
    private CreditCardAccountRO account;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public CreditCardAccountRO getAccount() {
        return account;
    }

    public void setAccount(CreditCardAccountRO account) {
        this.account = account;
    }
}
