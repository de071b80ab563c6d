package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Base for authorization results: the authorized flag and the raw status.
 * authorized starts as false, as on the domain model it is copied from.
 */
public abstract class UserAbastractBaseAuthRO extends BaseRO implements Serializable {

	private static final long serialVersionUID = -1091041678313176337L;

	private Boolean authorized = false;
	private Integer status;

	public Boolean getAuthorized() {
		return authorized;
	}

	public void setAuthorized(Boolean authorized) {
		this.authorized = authorized;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
