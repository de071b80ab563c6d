/*
 * Maps a row linking a user to an external account by name and type. It is a plain serializable
 * bean with no logic.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A third-party account a user has authorised, by account name and type.
 */
public class UserAuthAccountEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String accountName;
    /**
     * Typed as String, unlike the Integer type codes of the sibling entities, so comparisons must
     * use string equality.
     */
    private String type;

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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
