/*
 * Serializable holder for one user's base information, keyed by userCode and split into four
 * parts: base data, contact, residence and work. The base-info factory passes it to its repository
 * for load and store.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.base.UserBase;
import com.jalnoza.user.domain.model.base.UserContact;
import com.jalnoza.user.domain.model.base.UserResident;
import com.jalnoza.user.domain.model.base.UserWork;

import java.io.Serializable;

public class UserBaseInfoModel implements Serializable {

    /**
     * A fixed version id; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1241701240510237527L;

    private String userCode;

    /**
     * Each part is a separate object and can be null until it is loaded or set.
     */
    private UserBase userBase;

    private UserContact userContact;

    private UserResident userResident;

    private UserWork userWork;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Static accessor for the version id; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public UserContact getUserContact() {
        return userContact;
    }

    public void setUserContact(UserContact userContact) {
        this.userContact = userContact;
    }

    public UserResident getUserResident() {
        return userResident;
    }

    public void setUserResident(UserResident userResident) {
        this.userResident = userResident;
    }

    public UserWork getUserWork() {
        return userWork;
    }

    public void setUserWork(UserWork userWork) {
        this.userWork = userWork;
    }
}
