package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserInfo;

/**
 * A user with the profile sections filled in.
 */
public interface UserInfoService {

    Response<UserInfo> getUserInfoByUserCode(String userCode);
}
