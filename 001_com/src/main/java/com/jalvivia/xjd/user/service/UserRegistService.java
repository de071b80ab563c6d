/*
 * Registration contract: creates a user's access row and token, can record where registration
 * happened, and reads that record back.
 */
package com.jalvivia.xjd.user.service;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;
import com.jalvivia.xjd.user.client.response.UserBehaviorRegister;

/**
 * Creates users and reads where they registered.
 */
public interface UserRegistService {

    /**
     * Does what register does, then also stores the register record.
     */
    UserAccessInfo userRegister(UserAccess userAccess, AppCodeEnum appCodeEnum);

    UserAccessInfo register(UserAccess userAccess, AppCodeEnum appCodeEnum);

    UserBehaviorRegister getRegisterInfo(String userCode);
}
