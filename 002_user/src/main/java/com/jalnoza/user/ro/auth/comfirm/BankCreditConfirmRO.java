/*
 * Confirms a bank card binding with one of two provider payloads, a 51 card confirmation or a
 * LianLian one, both held side by side. The class itself neither checks that the payload matching
 * bindType is set nor clears the other one.
 */
package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Bank card bind confirmation; bindType (a CardBindTypeEnum code) says which payload is read.
 */
public class BankCreditConfirmRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -3937258550087994115L;

    /**
     * Boxed, so it is null until set; unboxing a null here throws NullPointerException.
     */
    private Integer bindType;
    private Bank51CardBindConfirmRO bank51CardBindConfirm;
    private BankLLCardBindConfirmRO bankLLCardBindConfirm;

    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public Bank51CardBindConfirmRO getBank51CardBindConfirm() {
        return bank51CardBindConfirm;
    }

    public void setBank51CardBindConfirm(Bank51CardBindConfirmRO bank51CardBindConfirm) {
        this.bank51CardBindConfirm = bank51CardBindConfirm;
    }

    public BankLLCardBindConfirmRO getBankLLCardBindConfirm() {
        return bankLLCardBindConfirm;
    }

    public void setBankLLCardBindConfirm(BankLLCardBindConfirmRO bankLLCardBindConfirm) {
        this.bankLLCardBindConfirm = bankLLCardBindConfirm;
    }
}
