/*
 * Holds one bound bank card for output: bank name and code, bind type, card number, mobile and two
 * flags, on top of the authorized flag and status it inherits. Its completeness is read straight
 * from that inherited flag, so whatever setAuthorized last stored is what isComplete reports.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseComplete;

import java.io.Serializable;

/**
 * A bound bank card as returned to callers.
 */
public class BankCreditRO extends UserAbastractBaseAuthRO implements BaseComplete, Serializable {

	/**
	 * Fixed so that serialized instances stay readable after the class changes; altering it breaks
	 * deserialization of data written earlier.
	 */
	private static final long serialVersionUID = 676896183560867500L;

	private String bankName;
	private String bankCode;
	private Integer bindType;
	private String number;
	private Boolean defaultCard;
	private Boolean bindSuccess;
	private String mobile;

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

	public Integer getBindType() {
		return bindType;
	}

	public void setBindType(Integer bindType) {
		this.bindType = bindType;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public Boolean getDefaultCard() {
		return defaultCard;
	}

	public void setDefaultCard(Boolean defaultCard) {
		this.defaultCard = defaultCard;
	}

	public Boolean getBindSuccess() {
		return bindSuccess;
	}

	public void setBindSuccess(Boolean bindSuccess) {
		this.bindSuccess = bindSuccess;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Complete once the card is authorized (bound).
	 */
	@Override
	public Boolean isComplete() {
		// Returns the flag as is, so it is false until setAuthorized runs and null if null was
		// set.
		return this.getAuthorized();
	}
}
