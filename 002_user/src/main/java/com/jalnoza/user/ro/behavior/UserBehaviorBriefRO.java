package com.jalnoza.user.ro.behavior;

import java.io.Serializable;

/**
 * Summary of a user's behavior; no field is used yet.
 */
public class UserBehaviorBriefRO implements Serializable {

    private static final long serialVersionUID = 1730613209571665781L;
}
