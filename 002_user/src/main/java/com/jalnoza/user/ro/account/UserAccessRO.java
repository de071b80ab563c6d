package com.jalnoza.user.ro.account;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * A user's access record: user code, mobile and the customer code it belongs to.
 */
public class UserAccessRO extends BaseRO implements Serializable {

	private static final long serialVersionUID = -3058206023331243226L;

	private String mobile;
	private String customerCode;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
}
