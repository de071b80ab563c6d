/*
 * Maps an education record authorisation row holding only its id and the owning user code.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A user's Xuexin (education record) authorisation row.
 */
public class UserAuthXuexinEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is stored.
     */
    private Long id;
    private String userCode;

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
}
