/*
 * Data holder tying a user code to a device-fingerprint id, a URL for the fingerprint JSON, and a
 * platform number, with no logic beyond getters and setters.
 */
package com.jalnoza.user.domain.model.behavior;

import com.jalnoza.user.domain.model.UserAbstractStatus;

public class UserBehaviorShumei extends UserAbstractStatus {

	/**
	 *  q_usercode
	 */
	private String userCode;
	/**
	 * 设备指纹码
	 */
	private String smid;
	/**
	 * 获取到的设备指纹json信息
	 */
	private String fingerInfoUrl;

	/**
	 * Boxed and unchecked, so null or any number is accepted.
	 */
	private Integer platForm;

	@Override
	public String getUserCode() {
		return userCode;
	}

	@Override
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getSmid() {
		return smid;
	}

	public void setSmid(String smid) {
		this.smid = smid;
	}

	public String getFingerInfoUrl() {
		return fingerInfoUrl;
	}

	public void setFingerInfoUrl(String fingerInfoUrl) {
		this.fingerInfoUrl = fingerInfoUrl;
	}

	public Integer getPlatForm() {
		return platForm;
	}

	public void setPlatForm(Integer platForm) {
		this.platForm = platForm;
	}
}
