/*
 * Wraps the confirmation of a single authorization: an auth type, an overall authorized outcome,
 * and one slot per kind of authorization, namely Zhima credit, bank card, face recognition,
 * Alipay, credit card, Taobao and carrier. Every slot is an independent field with a plain
 * accessor pair; the class does not enforce that only the slot matching authType is set, nor that
 * authorized agrees with the payload.
 */
package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Confirms one authorization: authType (a CreditAuthTypeEnum type) says which payload is read.
 */
public class UserAuthConfirmRO extends BaseRO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it breaks
     * deserialization of data written earlier.
     */
    private static final long serialVersionUID = 4242108621897603833L;

    private Integer authType;
    /**
     * Unlike the base auth result, this Boolean has no default, so it is null until setAuthorized
     * runs; a null here unboxed to boolean throws NullPointerException.
     */
    private Boolean authorized;
    /**
     * Seven payload slots follow, one per kind of authorization; several may be non-null at once,
     * since no setter clears the others.
     */
    private ZMCreditConfirmRO zmCreditConfirm;
    private BankCreditConfirmRO bankCreditConfirm;
    private FaceRecognitionConfirmRO faceRecognitionConfirm;
    private AlipayAuthConfirmRO alipayAuthConfirm;
    private CreditCardConfirmRO creditCardConfirm;
    private TaobaoAuthConfirmRO taobaoAuthConfirm;
    private CarrierAuthConfirmRO carrierAuthConfirm;

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public Boolean getAuthorized() {
        return authorized;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }

    public ZMCreditConfirmRO getZmCreditConfirm() {
        return zmCreditConfirm;
    }

    public void setZmCreditConfirm(ZMCreditConfirmRO zmCreditConfirm) {
        this.zmCreditConfirm = zmCreditConfirm;
    }

    public BankCreditConfirmRO getBankCreditConfirm() {
        return bankCreditConfirm;
    }

    public void setBankCreditConfirm(BankCreditConfirmRO bankCreditConfirm) {
        this.bankCreditConfirm = bankCreditConfirm;
    }

    public FaceRecognitionConfirmRO getFaceRecognitionConfirm() {
        return faceRecognitionConfirm;
    }

    public void setFaceRecognitionConfirm(FaceRecognitionConfirmRO faceRecognitionConfirm) {
        this.faceRecognitionConfirm = faceRecognitionConfirm;
    }

    public AlipayAuthConfirmRO getAlipayAuthConfirm() {
        return alipayAuthConfirm;
    }

    public void setAlipayAuthConfirm(AlipayAuthConfirmRO alipayAuthConfirm) {
        this.alipayAuthConfirm = alipayAuthConfirm;
    }

    public CreditCardConfirmRO getCreditCardConfirm() {
        return creditCardConfirm;
    }

    public void setCreditCardConfirm(CreditCardConfirmRO creditCardConfirm) {
        this.creditCardConfirm = creditCardConfirm;
    }

    public TaobaoAuthConfirmRO getTaobaoAuthConfirm() {
        return taobaoAuthConfirm;
    }

    public void setTaobaoAuthConfirm(TaobaoAuthConfirmRO taobaoAuthConfirm) {
        this.taobaoAuthConfirm = taobaoAuthConfirm;
    }

    public CarrierAuthConfirmRO getCarrierAuthConfirm() {
        return carrierAuthConfirm;
    }

    public void setCarrierAuthConfirm(CarrierAuthConfirmRO carrierAuthConfirm) {
        this.carrierAuthConfirm = carrierAuthConfirm;
    }
}
