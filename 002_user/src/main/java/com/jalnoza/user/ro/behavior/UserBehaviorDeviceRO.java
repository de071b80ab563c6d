/*
 * Carries one client identifier, guestId, for a user as a serializable bean; the setter stores it
 * unchecked, and it is null until set.
 */
package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Device fingerprint of a user's client.
 */
public class UserBehaviorDeviceRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2159966604849835280L;

    private String guestId;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
