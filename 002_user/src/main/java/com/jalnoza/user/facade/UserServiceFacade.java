package com.jalnoza.user.facade;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;

/**
 * @function 用户注册/登录
 */
public interface UserServiceFacade {

    /**
     * @function 注册
     */
    Response<UserAccessRO> register(UserLoginRO request);

    /**
     * @function 登录
     */
    Response<UserAccessRO> login(UserLoginRO request);

    /**
     * @function 生产userCode
     */
    @Deprecated
    Response<String> produceUserCodeByMobile(String mobile);
}
