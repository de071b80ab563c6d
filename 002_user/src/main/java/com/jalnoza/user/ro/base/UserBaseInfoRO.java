/*
 * Groups a user's access record with four separately stored profile parts, so a caller gets the
 * whole profile in one serializable object. The bean only holds references set through its
 * accessors, and nothing links or checks them, so a reader must null-check each part before use.
 * The basics, contact, residence and work parts each carry their own isComplete rule through
 * BaseComplete.
 */
package com.jalnoza.user.ro.base;

import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.account.UserAccessRO;

import java.io.Serializable;

/**
 * A user's access record with the basics, contact, residence and work parts; each may be null.
 */
public class UserBaseInfoRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -3927110189408205075L;

    /**
     * Typed as UserAccessRO from the account package, unlike the four profile parts from this
     * package, and it does not implement BaseComplete here.
     */
    private UserAccessRO user;
    private UserBaseRO userBase;
    private UserContactRO userContact;
    private UserResidentRO userResident;
    private UserWorkRO userWork;

    public UserAccessRO getUser() {
        return user;
    }

    public void setUser(UserAccessRO user) {
        this.user = user;
    }

    public UserBaseRO getUserBase() {
        return userBase;
    }

    public void setUserBase(UserBaseRO userBase) {
        this.userBase = userBase;
    }

    public UserContactRO getUserContact() {
        return userContact;
    }

    public void setUserContact(UserContactRO userContact) {
        this.userContact = userContact;
    }

    public UserResidentRO getUserResident() {
        return userResident;
    }

    public void setUserResident(UserResidentRO userResident) {
        this.userResident = userResident;
    }

    public UserWorkRO getUserWork() {
        return userWork;
    }

    public void setUserWork(UserWorkRO userWork) {
        this.userWork = userWork;
    }
}
