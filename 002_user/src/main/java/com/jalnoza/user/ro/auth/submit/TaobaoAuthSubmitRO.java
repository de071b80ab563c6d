package com.jalnoza.user.ro.auth.submit;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Starts a Taobao authorization; only the user code is carried.
 */
public class TaobaoAuthSubmitRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -891782279901524559L;
}
