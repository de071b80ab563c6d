package com.jalnoza.user.domain.model;

import java.io.Serializable;

/**
 * Root of every model item: the row id and the owning user code. Subclasses may keep the user
 * code in their own field by overriding its accessors.
 */
public abstract class UserModelItemBase implements Serializable {

    private static final long serialVersionUID = 3305412466406410571L;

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
