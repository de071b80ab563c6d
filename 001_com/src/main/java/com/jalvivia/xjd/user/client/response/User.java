/*
 * Represents one user as the UserService lookups return it. It joins the access row's code and
 * mobile with the customer's name and identity number and the freezes in force. The setters for
 * name and identity number return this so they can be chained; the other setters return void.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.List;

/**
 * A user: the access row's code and mobile, the customer's name and identity number, and the
 * freezes in force.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String mobile;
    private String name;
    private String identityNo;
    /**
     * Each element names a freeze code, an optional category and an end date.
     */
    private List<UserFrozen> frozenList;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this, so a caller can write user.setName(name).setIdentityNo(no) after filling the
     * access fields.
     */
    public User setName(String name) {
        this.name = name;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public User setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }

    public List<UserFrozen> getFrozenList() {
        return frozenList;
    }

    public void setFrozenList(List<UserFrozen> frozenList) {
        this.frozenList = frozenList;
    }
}
