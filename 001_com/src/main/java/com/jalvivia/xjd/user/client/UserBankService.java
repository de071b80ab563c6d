package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.request.UserBank;
import com.jalvivia.xjd.user.client.response.UserBankInfo;

/**
 * A user's bank card: bind, look up, delete.
 */
public interface UserBankService {

    Response<Boolean> bind(UserBank userBank);

    Response<UserBankInfo> getByUserCode(String userCode);

    void setDeleted(String userCode);
}
