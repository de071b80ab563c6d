/*
 * Groups a user's address book record and emergency contact record into one serializable request
 * object. It adds no completeness logic of its own; callers check each part through its own
 * isComplete.
 */
package com.jalnoza.user.ro.social;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * A user's address book and emergency contacts; each may be null.
 */
public class UserSocialRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2254834779390514249L;

    /**
     * Either part may be null, so a caller must null-check before calling isComplete on it, or a
     * NullPointerException follows.
     */
    private UserContactAddressBookRO userContactAddressBook;
    private UserContactEmergencyRO userContactEmergency;

    public UserContactAddressBookRO getUserContactAddressBook() {
        return userContactAddressBook;
    }

    public void setUserContactAddressBook(UserContactAddressBookRO userContactAddressBook) {
        this.userContactAddressBook = userContactAddressBook;
    }

    public UserContactEmergencyRO getUserContactEmergency() {
        return userContactEmergency;
    }

    public void setUserContactEmergency(UserContactEmergencyRO userContactEmergency) {
        this.userContactEmergency = userContactEmergency;
    }
}
