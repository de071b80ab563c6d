package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for a user's login record; nothing beyond the user is used yet.
 */
public class UserLoginQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -3141210665206290989L;
}
