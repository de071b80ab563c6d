package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.enums.UserBehaviorEnum;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Marks one step of the user's progress, named by a UserBehaviorEnum, as done.
 */
public class UserBehaviorRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -633388709437547686L;

    private UserBehaviorEnum userBehaviorEnum;

    public UserBehaviorEnum getUserBehaviorEnum() {
        return userBehaviorEnum;
    }

    public void setUserBehaviorEnum(UserBehaviorEnum userBehaviorEnum) {
        this.userBehaviorEnum = userBehaviorEnum;
    }
}
