/*
 * Adds only a serialVersionUID to BaseRO, giving callers a distinct serializable query type.
 */
package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Query by user code only.
 */
public class UserBaseQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 2038559262558674277L;
}
