package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for the customer behind a user code.
 */
public class UserCustomerQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2378375350008971687L;
}
