/*
 * Declares data access for user rows, looked up by id, mobile, identity number, name, name prefix,
 * customer code or user codes. It also has a mobile count, a paged mobile search, a name update
 * and a separate insert.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserEntity;

import java.util.List;

public interface UserDao extends BaseMapper<UserEntity> {

    UserEntity selectByPrimaryKey(long id);

    @Deprecated
    UserEntity selectByUserCode(String userCode);

    UserEntity selectByMobile(String mobile);

    /**
     * Returns only ids, not full rows, so several users can match one name.
     */
    List<Long> selectByName(String name);

    int countByMobile(String mobile);

    List<UserEntity> selectByUserCodes(List<String> userCodes);

    List<UserEntity> selectByMobileAndPage(String mobile, Page page);

    Boolean updateUserName(Long id, String name);

    @Deprecated
    UserEntity selectByIdentityNo(String identityNo);

    /**
     * Narrows the identity number lookup above by app code and biz.
     */
    UserEntity selectByIdentityNoAndAppCode(String identityNo, Integer appCode, Integer biz);

    List<UserEntity> selectByNamePrefix(String namePrefix);

    UserEntity selectByCustomerCode(String customerCode);

    int initInsert(UserEntity userEntity);
}
