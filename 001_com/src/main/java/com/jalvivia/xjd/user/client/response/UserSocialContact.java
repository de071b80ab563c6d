/*
 * Serializable holder that the contact service fills with a user's carrier report and emergency
 * contacts. Either field stays null when no matching row exists, so callers must null-check both.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.request.UserEmergencyContact;

import java.io.Serializable;

/**
 * A user's carrier report and emergency contacts (null where nothing is stored).
 */
public class UserSocialContact implements Serializable {

    /**
     * Fixed serialization version; changing it breaks reading instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    private UserCarrier carrier;
    private UserEmergencyContact userEmergencyContact;

    public UserCarrier getCarrier() {
        return carrier;
    }

    public void setCarrier(UserCarrier carrier) {
        this.carrier = carrier;
    }

    public UserEmergencyContact getUserEmergencyContact() {
        return userEmergencyContact;
    }

    public void setUserEmergencyContact(UserEmergencyContact userEmergencyContact) {
        this.userEmergencyContact = userEmergencyContact;
    }
}
