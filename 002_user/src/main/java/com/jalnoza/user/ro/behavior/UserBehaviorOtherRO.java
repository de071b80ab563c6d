package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Update of a user's other behavior status; nothing beyond the user is used yet.
 */
public class UserBehaviorOtherRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2936899347625611184L;
}
