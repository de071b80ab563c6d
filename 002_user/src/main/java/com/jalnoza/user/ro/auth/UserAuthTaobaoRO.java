/*
 * Serializable Taobao authorization result built on the shared auth base, with the same access id,
 * data url and original status fields as the Alipay result and the same completeness rule.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseComplete;

import java.io.Serializable;

public class UserAuthTaobaoRO extends UserAbastractBaseAuthRO implements
		BaseComplete, Serializable {

	private static final long serialVersionUID = 5532729242899425174L;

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
	 * As with the Alipay result, completion is just the inherited authorized flag, and the three
	 * local fields do not affect it.
	 */
	@Override
	public Boolean isComplete() {
		return this.getAuthorized();
	}

}
