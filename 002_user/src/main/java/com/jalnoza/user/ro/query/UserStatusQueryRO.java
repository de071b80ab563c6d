package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for a user's status, such as the freezes.
 */
public class UserStatusQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 2690170697333270765L;
}
