package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Carrier authorization result; only the user code is carried.
 */
public class CarrierAuthConfirmRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 553432269748325294L;
}
