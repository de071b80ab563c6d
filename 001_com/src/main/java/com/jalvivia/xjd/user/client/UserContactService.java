package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.response.UserSocialContact;

/**
 * A user's carrier report and emergency contacts.
 */
public interface UserContactService {

    Response<UserSocialContact> getUserSocialContactByUserCode(String userCode);
}
