package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.enums.UserBehaviorEnum;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Marks one of the user's other statuses, named by a UserBehaviorEnum, as done.
 */
public class UserBehaviorOtherRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2936899347625611184L;

    private UserBehaviorEnum userBehaviorEnum;

    public UserBehaviorEnum getUserBehaviorEnum() {
        return userBehaviorEnum;
    }

    public void setUserBehaviorEnum(UserBehaviorEnum userBehaviorEnum) {
        this.userBehaviorEnum = userBehaviorEnum;
    }
}
