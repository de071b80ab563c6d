/*
 * Serializable result object that bundles a user's access record, customer record and list of
 * frozen records behind plain getters and setters with no checks, so any part reads as null until
 * a caller sets it.
 */
package com.jalnoza.user.ro.account;

import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.frozen.UserFrozenRO;

import java.io.Serializable;
import java.util.List;

public class UserRO extends BaseRO implements Serializable{

	private static final long serialVersionUID = -3430760074578306986L;

	private UserAccessRO userAccess;

	private CustomerRO customer;

	private List<UserFrozenRO> frozens;

	public UserAccessRO getUserAccess() {
		return userAccess;
	}

	public void setUserAccess(UserAccessRO userAccess) {
		this.userAccess = userAccess;
	}

	public CustomerRO getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerRO customer) {
		this.customer = customer;
	}

	/**
	 * The list is returned as the same reference that was set, so a caller that changes it also
	 * changes what this object holds.
	 */
	public List<UserFrozenRO> getFrozens() {
		return frozens;
	}

	public void setFrozens(List<UserFrozenRO> frozens) {
		this.frozens = frozens;
	}

}
