/*
 * Stores a single text link for one userCode, as mutable fields with no checks.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * The URL of a user's uploaded address book.
 */
public class UserContactAddressBookEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * Any string is kept as given; no URL syntax check is made.
     */
    private String contactUrl;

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

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }
}
