/*
 * Groups a user's two emergency contacts, each a UserContactor with a name and a mobile. No rule
 * ties the two together, so either may be set without the other.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's emergency contacts: one from the family, one friend (null when not given).
 */
public class UserEmergencyContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private UserContactor userFamilyContact;
    private UserContactor userFriendContact;

    public UserContactor getUserFamilyContact() {
        return userFamilyContact;
    }

    public void setUserFamilyContact(UserContactor userFamilyContact) {
        this.userFamilyContact = userFamilyContact;
    }

    public UserContactor getUserFriendContact() {
        return userFriendContact;
    }

    public void setUserFriendContact(UserContactor userFriendContact) {
        this.userFriendContact = userFriendContact;
    }
}
