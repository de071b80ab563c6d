package com.jalvivia.xjd.user.service;

import com.jalvivia.xjd.user.client.request.CreditAuthRequest;

/**
 * Credit authorisation upkeep: Zhima scores, a user's real name, the credit-check consent.
 */
public interface UserAuthCreditService {

    void initZmScore();

    void initUserNameAndIdentity(String userCode, String name, String identityNo);

    void auth(CreditAuthRequest creditAuthRequest);
}
