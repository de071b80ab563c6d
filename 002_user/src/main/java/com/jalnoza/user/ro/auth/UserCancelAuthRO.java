/*
 * Serializable request to cancel an authorization, holding an integer auth type and two optional
 * payloads, a ZM cancel and a credit-card cancel, through plain accessors.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.auth.cancel.CreditCardCancelRO;
import com.jalnoza.user.ro.auth.cancel.ZMAuthCancelRO;

import java.io.Serializable;

public class UserCancelAuthRO extends BaseRO implements Serializable{
	private static final long serialVersionUID = -2408781056991396084L;

	/**
	 * Nothing here ties authType to a payload, so both, one or neither payload may be set, and the
	 * type itself is a boxed Integer that can be null.
	 */
	private Integer authType;
	
	private ZMAuthCancelRO zmAuthCancel;
	
	private CreditCardCancelRO creditCardCancel;

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
	}

	public ZMAuthCancelRO getZmAuthCancel() {
		return zmAuthCancel;
	}

	public void setZmAuthCancel(ZMAuthCancelRO zmAuthCancel) {
		this.zmAuthCancel = zmAuthCancel;
	}

	public CreditCardCancelRO getCreditCardCancel() {
		return creditCardCancel;
	}

	public void setCreditCardCancel(CreditCardCancelRO creditCardCancel) {
		this.creditCardCancel = creditCardCancel;
	}
	
	
	
	
}
