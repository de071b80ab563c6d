/*
 * Serializable holder for one user's social data, keyed by userCode: an address book and emergency
 * contacts, each as a single object. The social factory passes it to its repository to load or
 * store.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.social.UserContactAddressBook;
import com.jalnoza.user.domain.model.social.UserContactEmergency;

import java.io.Serializable;

public class UserSocialModel implements Serializable {

    /**
     * A fixed version id; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -847719559171821291L;

    private String userCode;

    /**
     * One object for the whole address book rather than a list of entries.
     */
    private UserContactAddressBook userContactAddressBook;

    /**
     * Can be null until it is loaded or set.
     */
    private UserContactEmergency userContactEmergency;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public UserContactAddressBook getUserContactAddressBook() {
        return userContactAddressBook;
    }

    public void setUserContactAddressBook(UserContactAddressBook userContactAddressBook) {
        this.userContactAddressBook = userContactAddressBook;
    }

    public UserContactEmergency getUserContactEmergency() {
        return userContactEmergency;
    }

    public void setUserContactEmergency(UserContactEmergency userContactEmergency) {
        this.userContactEmergency = userContactEmergency;
    }
}
