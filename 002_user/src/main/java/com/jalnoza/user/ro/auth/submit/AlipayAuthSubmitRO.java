package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Starts an Alipay authorization; only the user code is carried.
 */
public class AlipayAuthSubmitRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 3181751677616887083L;
}
