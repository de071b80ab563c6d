package com.jalvivia.xjd.user.service;

import com.jalvivia.xjd.user.so.UserAccessToken;

/**
 * A user's access token and password on the access row.
 */
public interface UserAccessService {

    UserAccessToken refreshUserAccessToken(String userCode);

    boolean isUserPasswordSetted(String userCode);

    void updateUserPassword(String userCode, String password);
}
