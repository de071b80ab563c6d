package com.jalnoza.user.ro.auth.cancel;

import java.io.Serializable;

/**
 * Cancels the Zhima credit authorization; it carries no data.
 */
public class ZMAuthCancelRO implements Serializable {

    private static final long serialVersionUID = 3280805211502982369L;
}
