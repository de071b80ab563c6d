package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for one of a user's login records by its id.
 */
public class UserLoginQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -3141210665206290989L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
