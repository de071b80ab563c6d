package com.jalnoza.user.facade.query;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.Paged;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserRO;
import com.jalnoza.user.ro.query.UserConditionQueryRO;
import com.jalnoza.user.ro.query.UserQueryRO;

import java.util.List;

/**
 * @function 用户查询
 */
public interface UserQueryServiceFacade {

    /**
     * @function 用户Code查询用户
     */
    Response<UserRO> getUserByUserCode(UserQueryRO query);

    /**
     * @function 用户手机号查询
     */
    Response<UserRO> getUserByMobile(UserQueryRO request);

    /**
     * @function 用户身份证号查询
     */
    Response<UserRO> getUserByIdentityNo(UserQueryRO request);

    /**
     * @function 用户姓名查询
     */
    Response<UserRO> getUserByName(UserQueryRO request);

    /**
     * 按注册来源分页查询用户
     */
    Response<Paged<List<UserAccessRO>>> pagedQueryUserByRegisterFrom(UserConditionQueryRO userConditionQueryRO);
}
