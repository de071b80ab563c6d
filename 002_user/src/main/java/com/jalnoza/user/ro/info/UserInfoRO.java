/*
 * Gathers up to three views of a user into one serializable bean: authorization info, the base
 * profile bundle and social data. It only holds references, so whoever builds it decides which
 * views to fill.
 */
package com.jalnoza.user.ro.info;

import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.social.UserSocialRO;

import java.io.Serializable;

/**
 * The parts of a user's information that were asked for; the others stay null.
 */
public class UserInfoRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2364475910924491061L;

    /**
     * The field and its accessors say userCreditAuth while the type is UserAuthInfoRO, so mapping
     * by bean property name uses userCreditAuth.
     */
    private UserAuthInfoRO userCreditAuth;
    private UserBaseInfoRO userBaseInfo;
    private UserSocialRO userSocial;

    public UserAuthInfoRO getUserCreditAuth() {
        return userCreditAuth;
    }

    public void setUserCreditAuth(UserAuthInfoRO userCreditAuth) {
        this.userCreditAuth = userCreditAuth;
    }

    public UserBaseInfoRO getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setUserBaseInfo(UserBaseInfoRO userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }

    public UserSocialRO getUserSocial() {
        return userSocial;
    }

    public void setUserSocial(UserSocialRO userSocial) {
        this.userSocial = userSocial;
    }
}
