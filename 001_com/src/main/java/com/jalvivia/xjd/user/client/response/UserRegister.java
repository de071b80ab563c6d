/*
 * Holds a user's register progress as one Integer flag per step. The steps run from the profile
 * sections and the operator, bank and face checks, through the order, payment and loan steps, to
 * third-party authorisations such as Zhima, Taobao, Alipay and credit card. Each flag is a boxed
 * Integer, so null stays distinct from any stored value, and values must be compared with equals
 * rather than ==. No field depends on another in this bean.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;

/**
 * A user's register progress flags (1 = done), as stored on the behavior row.
 */
public class UserRegister implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    /**
     * An overall info flag, separate from the per-section flags baseInfoStatus, workInfoStatus and
     * emergenceInfoStatus below; the bean does not derive it from them.
     */
    private Integer infoOverStatus;
    /**
     * The operator step flag; the carrier report itself is a UserCarrier, whose gmtDate records
     * when it was stored.
     */
    private Integer operatorOverStatus;
    /**
     * The bank step flag; the card's own bind status is reported separately in
     * UserBankInfo.status.
     */
    private Integer bankOverStatus;
    /**
     * The face check done flag; a failure is kept in userFaceFailStatus, and nothing here stops
     * both from being set.
     */
    private Integer userFaceOverStatus;
    /**
     * Applying and passing are two flags, so an order that was applied for but not passed reads
     * orderApplyStatus 1 and orderPassStatus other than 1.
     */
    private Integer orderApplyStatus;
    private Integer orderPassStatus;
    private Integer servicePayStatus;
    private Integer loanStatus;
    private Integer appLoginStatus;
    /**
     * The Zhima authorisation flag; the score itself travels in ZmCredit.detail.
     */
    private Integer zmStatus;
    private Integer taobaoStatus;
    private Integer alipayStatus;
    private Integer creditCardStatus;
    private Integer baseInfoStatus;
    private Integer workInfoStatus;
    private Integer emergenceInfoStatus;
    private Integer taskStatus;
    /**
     * Separate from userFaceOverStatus, so a failed face check can be recorded apart from the done
     * flag.
     */
    private Integer userFaceFailStatus;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getInfoOverStatus() {
        return infoOverStatus;
    }

    public void setInfoOverStatus(Integer infoOverStatus) {
        this.infoOverStatus = infoOverStatus;
    }

    public Integer getOperatorOverStatus() {
        return operatorOverStatus;
    }

    public void setOperatorOverStatus(Integer operatorOverStatus) {
        this.operatorOverStatus = operatorOverStatus;
    }

    public Integer getBankOverStatus() {
        return bankOverStatus;
    }

    public void setBankOverStatus(Integer bankOverStatus) {
        this.bankOverStatus = bankOverStatus;
    }

    public Integer getUserFaceOverStatus() {
        return userFaceOverStatus;
    }

    public void setUserFaceOverStatus(Integer userFaceOverStatus) {
        this.userFaceOverStatus = userFaceOverStatus;
    }

    public Integer getOrderApplyStatus() {
        return orderApplyStatus;
    }

    public void setOrderApplyStatus(Integer orderApplyStatus) {
        this.orderApplyStatus = orderApplyStatus;
    }

    public Integer getOrderPassStatus() {
        return orderPassStatus;
    }

    public void setOrderPassStatus(Integer orderPassStatus) {
        this.orderPassStatus = orderPassStatus;
    }

    public Integer getServicePayStatus() {
        return servicePayStatus;
    }

    public void setServicePayStatus(Integer servicePayStatus) {
        this.servicePayStatus = servicePayStatus;
    }

    public Integer getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(Integer loanStatus) {
        this.loanStatus = loanStatus;
    }

    public Integer getAppLoginStatus() {
        return appLoginStatus;
    }

    public void setAppLoginStatus(Integer appLoginStatus) {
        this.appLoginStatus = appLoginStatus;
    }

    public Integer getZmStatus() {
        return zmStatus;
    }

    public void setZmStatus(Integer zmStatus) {
        this.zmStatus = zmStatus;
    }

    public Integer getTaobaoStatus() {
        return taobaoStatus;
    }

    public void setTaobaoStatus(Integer taobaoStatus) {
        this.taobaoStatus = taobaoStatus;
    }

    public Integer getAlipayStatus() {
        return alipayStatus;
    }

    public void setAlipayStatus(Integer alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public Integer getCreditCardStatus() {
        return creditCardStatus;
    }

    public void setCreditCardStatus(Integer creditCardStatus) {
        this.creditCardStatus = creditCardStatus;
    }

    public Integer getBaseInfoStatus() {
        return baseInfoStatus;
    }

    public void setBaseInfoStatus(Integer baseInfoStatus) {
        this.baseInfoStatus = baseInfoStatus;
    }

    public Integer getWorkInfoStatus() {
        return workInfoStatus;
    }

    public void setWorkInfoStatus(Integer workInfoStatus) {
        this.workInfoStatus = workInfoStatus;
    }

    public Integer getEmergenceInfoStatus() {
        return emergenceInfoStatus;
    }

    public void setEmergenceInfoStatus(Integer emergenceInfoStatus) {
        this.emergenceInfoStatus = emergenceInfoStatus;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Integer getUserFaceFailStatus() {
        return userFaceFailStatus;
    }

    public void setUserFaceFailStatus(Integer userFaceFailStatus) {
        this.userFaceFailStatus = userFaceFailStatus;
    }
}
