package com.jalnoza.user.service;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.Paged;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserRO;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.query.UserConditionQueryRO;
import com.jalnoza.user.ro.query.UserQueryRO;

import java.util.List;

public interface UserQueryService {


    /**
     * currentPage is 1-based: page 1 starts at row 0.
     */
    Paged<List<UserAccessRO>> pagedQueryUserByRegisterFrom(UserConditionQueryRO queryRO);
    /**
     * 根据身份证号获取用户信息
     *
     * @param query
     * @return
     */
    Response<UserRO> getUserByIdentityNo(UserQueryRO query);

    /**
     * 根据姓名获取用户信息; with several users of that name, the first one found is returned.
     */
    Response<UserRO> getUserByName(UserQueryRO query);

    /**
     * Returns ok with no data when no customer matches, not an error.
     */
    Response<CustomerRO> queryUserByCustomerCode(String customerCode);

    /**
     * Fails with USER_NOT_EXITS when no access row exists. The customer part may be absent.
     */
    Response<UserRO> queryUserByUserCode(String userCode);
}
