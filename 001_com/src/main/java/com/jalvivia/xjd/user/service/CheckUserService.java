/*
 * Pre-registration check that reports whether a mobile already belongs to a registered user.
 */
package com.jalvivia.xjd.user.service;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.Mobile;

/**
 * Checks before registering a user.
 */
public interface CheckUserService {

    boolean isMobileExist(Mobile mobile, AppCodeEnum appCodeEnum);
}
