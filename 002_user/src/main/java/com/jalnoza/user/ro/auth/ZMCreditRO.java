/*
 * Carries a Zhima credit authorization back to callers: user name, identity number and open id,
 * plus the authorized flag and status inherited from the base, where authorized starts false.
 */
package com.jalnoza.user.ro.auth;

import java.io.Serializable;

/**
 * Zhima credit authorization result.
 */
public class ZMCreditRO extends UserAbastractBaseAuthRO implements Serializable {

	private static final long serialVersionUID = -169622992709605316L;

	private String userName;
	private String identityNo;
	private String openId;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}
