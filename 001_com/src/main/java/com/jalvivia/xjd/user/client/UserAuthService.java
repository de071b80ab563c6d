/*
 * Declares two calls over a user's credit auth: one reads it by userCode, the other cancels it
 * from a CreditAuthRequest. Both return a Response.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.request.CreditAuthRequest;
import com.jalvivia.xjd.user.client.response.CreditAuthResponse;

/**
 * A user's credit authorisations (Zhima, bank card).
 */
public interface UserAuthService {

    Response<CreditAuthResponse> getCreditAuthInfoByUserCode(String userCode);

    Response<Boolean> cancelAuth(CreditAuthRequest creditAuthRequest);
}
