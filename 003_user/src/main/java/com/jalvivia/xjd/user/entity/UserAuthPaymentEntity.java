/*
 * Maps a user's payment keys for one type: the user's key and the third party's key. It is a plain
 * serializable bean with no checks.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A payment channel key of a user for one bind-card type; replaced rows are logically deleted.
 */
public class UserAuthPaymentEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * userKey and thirdPartyUserKey are separate; nothing here keeps them paired.
     */
    private String userKey;
    private String thirdPartyUserKey;
    /**
     * A raw integer code for the bind-card type.
     */
    private Integer type;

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

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getThirdPartyUserKey() {
        return thirdPartyUserKey;
    }

    public void setThirdPartyUserKey(String thirdPartyUserKey) {
        this.thirdPartyUserKey = thirdPartyUserKey;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
