/*
 * Declares data access for a user's credit record, found by user code on top of BaseMapper.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthCreditEntity;

public interface UserAuthCreditDao extends BaseMapper<UserAuthCreditEntity> {

    /**
     * 根据用户UserCode 查询征信记录
     */
    UserAuthCreditEntity selectUserAuthCreditByUserCode(String userCode);
}
