package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * The real-name customer behind a user: customer code, name and identity number.
 */
public class CustomerRO extends BaseRO implements BaseComplete, Serializable {

	private static final long serialVersionUID = 2784981353177081175L;

	private String customerCode;
	private String name;
	private String identityNo;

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

	/**
	 * Complete when both the name and the identity number are known.
	 */
	@Override
	public Boolean isComplete() {
		return null != name && null != identityNo;
	}
}
