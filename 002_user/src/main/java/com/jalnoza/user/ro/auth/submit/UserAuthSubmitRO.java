/*
 * Wraps a request to start one authorization: an auth type and one slot per kind, namely Zhima
 * credit, bank card, face recognition, Alipay, credit card, Taobao and carrier. The slots are
 * independent fields with plain accessors; nothing here checks that only the slot matching
 * authType is filled. Its slots line up with those of UserAuthConfirmRO, which adds the authorized
 * outcome.
 */
package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Submits one authorization: authType (a CreditAuthTypeEnum type) says which payload is read.
 */
public class UserAuthSubmitRO extends BaseRO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it breaks
     * deserialization of data written earlier.
     */
    private static final long serialVersionUID = 2823323108312026385L;

    /**
     * Boxed Integer, null until set; switching on it or unboxing it throws NullPointerException if
     * it was never set.
     */
    private Integer authType;
    private ZMCreditSubmitRO zmCreditSubmit;
    /**
     * Several slots, such as Alipay, Taobao and carrier, are empty subclasses of BaseRO, so they
     * add no data beyond what BaseRO carries.
     */
    private BankCreditSubmitRO bankCreditSubmit;
    private FaceRecognitionSubmitRO faceRecognitionSubmit;
    private AlipayAuthSubmitRO alipayAuthSubmit;
    private CreditCardSubmitRO creditCardSubmit;
    private TaobaoAuthSubmitRO taobaoAuthSubmit;
    private CarrierAuthSubmitRO carrierAuthSubmit;

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public ZMCreditSubmitRO getZmCreditSubmit() {
        return zmCreditSubmit;
    }

    public void setZmCreditSubmit(ZMCreditSubmitRO zmCreditSubmit) {
        this.zmCreditSubmit = zmCreditSubmit;
    }

    public BankCreditSubmitRO getBankCreditSubmit() {
        return bankCreditSubmit;
    }

    public void setBankCreditSubmit(BankCreditSubmitRO bankCreditSubmit) {
        this.bankCreditSubmit = bankCreditSubmit;
    }

    public FaceRecognitionSubmitRO getFaceRecognitionSubmit() {
        return faceRecognitionSubmit;
    }

    public void setFaceRecognitionSubmit(FaceRecognitionSubmitRO faceRecognitionSubmit) {
        this.faceRecognitionSubmit = faceRecognitionSubmit;
    }

    public AlipayAuthSubmitRO getAlipayAuthSubmit() {
        return alipayAuthSubmit;
    }

    public void setAlipayAuthSubmit(AlipayAuthSubmitRO alipayAuthSubmit) {
        this.alipayAuthSubmit = alipayAuthSubmit;
    }

    public CreditCardSubmitRO getCreditCardSubmit() {
        return creditCardSubmit;
    }

    public void setCreditCardSubmit(CreditCardSubmitRO creditCardSubmit) {
        this.creditCardSubmit = creditCardSubmit;
    }

    public TaobaoAuthSubmitRO getTaobaoAuthSubmit() {
        return taobaoAuthSubmit;
    }

    public void setTaobaoAuthSubmit(TaobaoAuthSubmitRO taobaoAuthSubmit) {
        this.taobaoAuthSubmit = taobaoAuthSubmit;
    }

    public CarrierAuthSubmitRO getCarrierAuthSubmit() {
        return carrierAuthSubmit;
    }

    public void setCarrierAuthSubmit(CarrierAuthSubmitRO carrierAuthSubmit) {
        this.carrierAuthSubmit = carrierAuthSubmit;
    }
}
