package com.jalnoza.user.domain.model.auth;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * The real-name customer behind a user: name and identity number. appCode is an Integer here and
 * text in the user table.
 */
public class Customer extends UserAbstractStatus {

	private static final long serialVersionUID = -4393928894594810935L;

	private String customerCode;

	private String name;

	private String identityNo;

	private Integer appCode;

	private Integer biz;

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public Integer getAppCode() {
		return appCode;
	}

	public void setAppCode(Integer appCode) {
		this.appCode = appCode;
	}

	public Integer getBiz() {
		return biz;
	}

	public void setBiz(Integer biz) {
		this.biz = biz;
	}
}
