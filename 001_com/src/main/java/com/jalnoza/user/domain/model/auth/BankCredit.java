/*
 * Holds one bank card of a user as a plain bean of getters and setters. It adds card, bank and
 * holder fields to what UserAbastractBaseAuth carries, and no method checks or converts them.
 */
package com.jalnoza.user.domain.model.auth;

/**
 * One bank card bound, or being bound, by a user. bindType is a CardBindTypeEnum code.
 */
public class BankCredit extends UserAbastractBaseAuth {

	private static final long serialVersionUID = -8694317514055250136L;

	private String bankName;

	private String bankCode;

	/**
	 * Kept as an Integer code rather than the enum, so any value, null included, can be set;
	 * nothing here checks it against CardBindTypeEnum.
	 */
	private Integer bindType;

	private String number;

	/**
	 * Starts as false, not null: storing reads it as a primitive.
	 */
	private Boolean defaultCard = false;

	/**
	 * Unlike defaultCard this has no initial value, so it stays null until set, and unboxing it to
	 * a primitive would then throw.
	 */
	private Boolean bindSuccess;

	private String username;

	private String identityNo;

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
}
