package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserRegister;

/**
 * A user's register progress: one behavior row per user code holding the progress flags.
 */
public interface UserBehaviorService {

    /**
     * The user's row, or ok with null data when the user has none.
     */
    Response<UserRegister> getUserRegister(String userCode);

    /**
     * Creates the user's row with the register channel and the new-user mark.
     */
    Response<Boolean> saveUserRegister(String userCode, String channelCode, Integer isNewAdd);

    /**
     * Sets the flags that are non-null on userRegister, found by its userCode; the others keep
     * their stored values.
     */
    Response<Boolean> updateUserBehavior(UserRegister userRegister);
}
