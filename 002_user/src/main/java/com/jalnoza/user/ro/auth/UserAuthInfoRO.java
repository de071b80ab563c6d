/*
 * Serializable aggregate of a user's personal record and the results of each authorization check.
 * It holds single results for zmCredit, Alipay, Taobao and the carrier check, and lists for bank,
 * credit-card and face-recognition checks. Every field is a plain reference with a getter and
 * setter, so nothing here checks that the parts agree or are present, and readers must handle null
 * for any check not yet filled in. The Alipay, Taobao and face-recognition results each answer
 * isComplete by their own rules.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;
import java.util.List;

/**
 * Putting a check's result in this container does not mark the check as done, because completion
 * is asked of each result object itself.
 */
public class UserAuthInfoRO extends BaseRO implements Serializable {

	private static final long serialVersionUID = -1064205166718400528L;

	// ----------------- 个人信息 --------------
	private CustomerRO customer;

	// ----------------- 芝麻信用认证结果 --------------
	private ZMCreditRO zmCredit;

	// ----------------- 银行认证结果 --------------
	private List<BankCreditRO> bankCredits;

	// ----------------- 信用卡认证结果 --------------
	private List<CreditCardRO> creditCardROS;

	// ----------------- 人脸识别认证结果 --------------
	private List<UserAuthFaceRecognitionRO> authFaceRecognitions;

	// ----------------- 支付宝认证结果 --------------
	private UserAuthAlipayRO authAlipay;

	// ----------------- 淘宝认证结果 --------------
	private UserAuthTaobaoRO authTaobao;
	
	//-----------------运营商认证 ---------------
	private UserAuthCarrierRO userAuthCarrier;

	public CustomerRO getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerRO customer) {
		this.customer = customer;
	}

	public ZMCreditRO getZmCredit() {
		return zmCredit;
	}

	public void setZmCredit(ZMCreditRO zmCredit) {
		this.zmCredit = zmCredit;
	}

	/**
	 * The lists are stored and returned as the same references, so an empty list and null remain
	 * distinct states a reader may meet.
	 */
	public List<BankCreditRO> getBankCredits() {
		return bankCredits;
	}

	public void setBankCredits(List<BankCreditRO> bankCredits) {
		this.bankCredits = bankCredits;
	}

	public List<CreditCardRO> getCreditCardROS() {
		return creditCardROS;
	}

	public void setCreditCardROS(List<CreditCardRO> creditCardROS) {
		this.creditCardROS = creditCardROS;
	}

	public List<UserAuthFaceRecognitionRO> getAuthFaceRecognitions() {
		return authFaceRecognitions;
	}

	public void setAuthFaceRecognitions(List<UserAuthFaceRecognitionRO> authFaceRecognitions) {
		this.authFaceRecognitions = authFaceRecognitions;
	}

	public UserAuthAlipayRO getAuthAlipay() {
		return authAlipay;
	}

	public void setAuthAlipay(UserAuthAlipayRO authAlipay) {
		this.authAlipay = authAlipay;
	}

	public UserAuthTaobaoRO getAuthTaobao() {
		return authTaobao;
	}

	public void setAuthTaobao(UserAuthTaobaoRO authTaobao) {
		this.authTaobao = authTaobao;
	}

	public UserAuthCarrierRO getUserAuthCarrier() {
		return userAuthCarrier;
	}

	public void setUserAuthCarrier(UserAuthCarrierRO userAuthCarrier) {
		this.userAuthCarrier = userAuthCarrier;
	}

}
