package com.jalvivia.xjd.user.client;

import com.jalvivia.xjd.user.client.response.UserFrozen;

import java.util.List;

/**
 * The freezes in force on a user.
 */
public interface UserFrozenService {

    List<UserFrozen> getFrozenCode(String userCode);
}
