/*
 * Holds the guest id of the app installation; UserBehaviorRegister carries a field of the same
 * name.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * The app installation a request comes from.
 */
public class UserAppInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guestId;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
