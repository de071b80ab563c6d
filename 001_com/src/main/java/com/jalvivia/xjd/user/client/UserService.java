/*
 * Declares the older user service as an interface. Each call takes plain codes, mobiles or request
 * beans and returns its result wrapped in a Response. AppCodeEnum scopes the mobile-based calls to
 * one app. Register and login calls take a UserAccess and yield a UserAccessInfo with the user
 * code and token. Freeze calls pair a user code with a FrozenCodeEnum, and some also take a
 * product category.
 */
package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserTypeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.request.UserBaseCondition;
import com.jalvivia.xjd.user.client.response.Customer;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;
import com.jalvivia.xjd.user.client.response.UserBehaviorRegister;
import com.jalvivia.xjd.user.client.response.UserList;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import com.jalnoza.user.enums.FrozenCodeEnum;

import java.util.Date;
import java.util.List;

/**
 * The older user service: register and login, passwords, freezes, and user and customer lookups.
 */
public interface UserService {

    /**
     * Has the same signature as register below; the interface itself does not say how the two
     * differ.
     */
    Response<UserAccessInfo> userRegister(UserAccess userAccess, AppCodeEnum appCodeEnum);

    Response<UserAccessInfo> register(UserAccess userAccess, AppCodeEnum appCodeEnum);

    Response<UserAccessInfo> passwordLogin(UserAccess userAccess, AppCodeEnum appCodeEnum);

    Response<UserAccessInfo> verifyCodeLogin(UserAccess userAccess, AppCodeEnum appCodeEnum);

    Response<Boolean> setPassword(UserAccess userAccess);

    Response<Boolean> updatePassword(UserAccess userAccess);

    Response<Boolean> frozenUser(String userCode, FrozenCodeEnum frozeCodeEnum);

    /**
     * An overload that also takes a product category, the field UserFrozen carries for codes that
     * need one.
     */
    Response<Boolean> frozenUser(String userCode, FrozenCodeEnum frozeCodeEnum, String categoryCode);

    /**
     * Unlike frozenUser, takes no FrozenCodeEnum; the caller passes the category and a date
     * instead.
     */
    Response<Boolean> borrowFrozenUser(String userCode, String categoryCode, Date gmtDate);

    Response<Boolean> unFrozenUser(String userCode, FrozenCodeEnum frozeCodeEnum);

    Response<Boolean> unFrozenUser(String userCode, FrozenCodeEnum frozeCodeEnum, String categoryCode);

    Response<User> getUserByUserCode(String userCode);

    Response<User> getUserByMobile(String mobile, AppCodeEnum appCodeEnum);

    Response<Customer> getCustomerByMobile(String mobile);

    Response<Customer> getCustomerByIdentityNo(String identityNo);

    Response<List<User>> getUserListByMobileList(List<String> mobiles, AppCodeEnum appCodeEnum);

    /**
     * Takes a customer code rather than a user code, unlike the other update calls here.
     */
    Response<Boolean> updateUserType(String customerCode, UserTypeEnum userTypeEnum);

    Response<Boolean> updateUserAvatar(String userCode, String avatar);

    Response<UserLoginInfo> getUserLoginInfo(String userCode);

    /**
     * Finds login state by the token that register and login hand back in UserAccessInfo.
     */
    Response<UserLoginInfo> getUserLoginInfoByToken(String token);

    Response<UserBehaviorRegister> getRegisterInfo(String userCode);

    Response<List<User>> getUserByUserIdList(List<Long> userIdList);

    Response<List<User>> getUserByUserCodeList(List<String> userCodeList);

    /**
     * The condition carries the paging fields; the UserList answer holds the page with its total
     * count and page total.
     */
    Response<UserList> queryUserByCondition(UserBaseCondition condition);

    /**
     * Returns customers, not users, and matches on a name prefix.
     */
    Response<List<Customer>> searchUserByName(String namePrefix);

    Response<String> produceUserCodeByMobile(String mobile);
}
