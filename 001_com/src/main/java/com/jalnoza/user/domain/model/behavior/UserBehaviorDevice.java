package com.jalnoza.user.domain.model.behavior;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * A device a user has used, identified by its guestId.
 */
public class UserBehaviorDevice extends UserAbstractStatus {

	private static final long serialVersionUID = 50104520915587860L;

	private String guestId;

	public String getGuestId() {
		return guestId;
	}

	public void setGuestId(String guestId) {
		this.guestId = guestId;
	}
}
