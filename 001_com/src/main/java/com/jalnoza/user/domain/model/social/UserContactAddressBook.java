package com.jalnoza.user.domain.model.social;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * A user's uploaded address book, kept as a URL.
 */
public class UserContactAddressBook extends UserAbstractStatus {

	private static final long serialVersionUID = -9178366407226749612L;

	private String contactUrl;

	public String getContactUrl() {
		return contactUrl;
	}

	public void setContactUrl(String contactUrl) {
		this.contactUrl = contactUrl;
	}
}
