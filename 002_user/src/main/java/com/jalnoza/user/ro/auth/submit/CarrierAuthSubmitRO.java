package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Starts a carrier authorization; only the user code is carried.
 */
public class CarrierAuthSubmitRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 2660856645458296042L;
}
