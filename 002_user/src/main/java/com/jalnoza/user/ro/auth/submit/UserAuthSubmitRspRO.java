/*
 * Carries the outcome of one authorization submit back to the caller as a plain serializable bean
 * with no logic. It holds the success flag, the kind of authorization that was submitted and a
 * nested bank response, each read and written through its own accessor.
 */
package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Result of an authorization submit; bankCreditSubmitRsp is set only for bank cards.
 */
public class UserAuthSubmitRspRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 3389026164337558674L;

    /**
     * Boxed Boolean, so it stays null until a setter runs, and unboxing it without a null check
     * throws.
     */
    private Boolean success;
    private Integer authType;
    private BankCreditSubmitRspRO bankCreditSubmitRsp;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public BankCreditSubmitRspRO getBankCreditSubmitRsp() {
        return bankCreditSubmitRsp;
    }

    public void setBankCreditSubmitRsp(BankCreditSubmitRspRO bankCreditSubmitRsp) {
        this.bankCreditSubmitRsp = bankCreditSubmitRsp;
    }
}
