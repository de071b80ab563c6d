/*
 * Holds a user's Taobao auth as a plain bean. Its fields match UserAuthAlipay's one for one, but
 * the two share no type, so each is handled on its own.
 */
package com.jalnoza.user.domain.model.auth;

/**
 * Taobao auth of a user, stored as JSON in the auth data row.
 */
public class UserAuthTaobao extends UserAbastractBaseAuth {

	private static final long serialVersionUID = 220126677918226033L;

	private String accessId;

	private String dataUrl;

	/**
	 * Nullable and unchecked; any Integer can be stored.
	 */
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
}
