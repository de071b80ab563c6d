/*
 * Serializable Alipay authorization result that adds an access id, data url and original status to
 * the shared auth base and answers the BaseComplete completeness question.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseComplete;

import java.io.Serializable;

public class UserAuthAlipayRO extends UserAbastractBaseAuthRO implements
		BaseComplete, Serializable {

	private String accessId;
	private String dataUrl;
	private Integer orignalStatus;

	public String getAccessId() {
		return accessId;
	}

	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public Integer getOrignalStatus() {
		return orignalStatus;
	}

	public void setOrignalStatus(Integer orignalStatus) {
		this.orignalStatus = orignalStatus;
	}

	/**
	 * Completion comes straight from the inherited authorized flag, and accessId, dataUrl and
	 * orignalStatus play no part in it.
	 */
	@Override
	public Boolean isComplete() {
		return this.getAuthorized();
	}

}
