package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Starts a Zhima credit authorization; only the user code is carried.
 */
public class ZMCreditSubmitRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -921973578497321755L;
}
