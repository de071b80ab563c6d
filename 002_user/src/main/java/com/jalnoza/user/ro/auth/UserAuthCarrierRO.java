package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseComplete;

import java.io.Serializable;

/**
 * Carrier (mobile operator) authorization result.
 */
public class UserAuthCarrierRO extends UserAbastractBaseAuthRO implements BaseComplete, Serializable {

	private static final long serialVersionUID = -940796878709607776L;

	/**
	 * Completion is exactly the inherited authorized flag.
	 */
	@Override
	public Boolean isComplete() {
		return this.getAuthorized();
	}
}
