/*
 * Pairs one userCode with one guestId as mutable, unchecked fields. The class declares no equals
 * or hashCode, so two instances holding the same pair stay distinct in a HashSet.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A device (guest id) a user has used.
 */
public class UserBehaviorDeviceEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String guestId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
