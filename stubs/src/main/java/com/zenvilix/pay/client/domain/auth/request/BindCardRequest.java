/* Stand-in for the pay platform client library (not served by any registry): a bank card
   binding request. */
package com.zenvilix.pay.client.domain.auth.request;

import com.zenvilix.pay.client.enums.BindCardTypeEnum;
import com.zenvilix.pay.client.enums.PaymentChannelEnum;
import com.zenvilix.pay.client.enums.PaymentSysEnum;

import java.io.Serializable;
import java.util.Date;

public class BindCardRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private PaymentSysEnum paymentSysEnum;

    private PaymentChannelEnum paymentChannelEnum;

    private BindCardTypeEnum bindCardTypeEnum;

    private String userCode;

    private String mobile;

    private String acctName;

    private String idNo;

    private String cardNo;

    private String bankCode;

    private String bankName;

    private Date registerDate;

    private String flagChannel;

    public void setPaymentSysEnum(PaymentSysEnum paymentSysEnum) {
        this.paymentSysEnum = paymentSysEnum;
    }

    public PaymentChannelEnum getPaymentChannelEnum() {
        return paymentChannelEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }

    public void setBindCardTypeEnum(BindCardTypeEnum bindCardTypeEnum) {
        this.bindCardTypeEnum = bindCardTypeEnum;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public void setFlagChannel(String flagChannel) {
        this.flagChannel = flagChannel;
    }
}
