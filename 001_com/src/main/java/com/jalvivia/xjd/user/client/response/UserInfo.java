/*
 * Assembles a user with the profile sections stored so far: the User plus the base, residence,
 * contact and work beans. UserInfoService returns it for a user code. A completeness check must
 * test a section for null before looking inside, for example userWork != null &&
 * userWork.infoComplete().
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;

import java.io.Serializable;

/**
 * A user with the profile sections filled in so far (null where nothing is stored).
 */
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private User user;
    private UserBase userBase;
    private UserResident userResident;
    /**
     * UserContact has no fields, so only whether it is null tells anything.
     */
    private UserContact userContact;
    private UserWork userWork;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public UserResident getUserResident() {
        return userResident;
    }

    public void setUserResident(UserResident userResident) {
        this.userResident = userResident;
    }

    public UserContact getUserContact() {
        return userContact;
    }

    public void setUserContact(UserContact userContact) {
        this.userContact = userContact;
    }

    public UserWork getUserWork() {
        return userWork;
    }

    public void setUserWork(UserWork userWork) {
        this.userWork = userWork;
    }
}
