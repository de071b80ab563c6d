/*
 * Requests a bank card binding: the bind type, the bank name and code, card number, holder name
 * and identity number, mobile, and a realName flag. It is the bankCreditSubmit payload of
 * UserAuthSubmitRO and carries no logic.
 */
package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Bank card to bind; with realName set, username and identityNo also become the real-name customer.
 */
public class BankCreditSubmitRO extends BaseRO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it breaks
     * deserialization of data written earlier.
     */
    private static final long serialVersionUID = 4161216335914198563L;

    private Integer bindType;
    private String bankName;
    private String bankCode;
    private String number;
    /**
     * These two fields line up with CustomerRO's name and identityNo, whose isComplete needs both
     * to be non-null.
     */
    private String username;
    private String identityNo;
    private String mobile;
    /**
     * Boxed Boolean with no default, so it is null until set; code that unboxes it directly throws
     * NullPointerException when it was never set.
     */
    private Boolean realName;

    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getRealName() {
        return realName;
    }

    public void setRealName(Boolean realName) {
        this.realName = realName;
    }
}
