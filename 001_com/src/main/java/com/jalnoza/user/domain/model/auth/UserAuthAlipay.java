/*
 * Holds a user's Alipay auth as a plain bean with three fields beside those of
 * UserAbastractBaseAuth, read and written only through accessors.
 */
package com.jalnoza.user.domain.model.auth;

/**
 * Alipay auth of a user, stored as JSON in the auth data row.
 */
public class UserAuthAlipay extends UserAbastractBaseAuth {

	private static final long serialVersionUID = 8210394042408838677L;

	private String accessId;

	private String dataUrl;

	/**
	 * A raw Integer; nothing here checks its range.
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
