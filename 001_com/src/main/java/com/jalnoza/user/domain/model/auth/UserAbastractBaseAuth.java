/*
 * Abstract base for auth records: it adds an authorized flag, which starts false rather than null,
 * and an Integer status to what UserAbstractStatus holds.
 */
package com.jalnoza.user.domain.model.auth;

import com.jalnoza.user.domain.model.UserAbstractStatus;

public abstract class UserAbastractBaseAuth extends UserAbstractStatus{

	/**
	 * 是否已经认证过
	 */
	private Boolean  authorized = false;
	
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
