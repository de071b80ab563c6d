/*
 * Declares data access for a user's base record, read and updated by user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBaseEntity;

public interface UserBaseDao extends BaseMapper<UserBaseEntity> {

    int updateByUserCode(UserBaseEntity userBase);

    UserBaseEntity selectByUserCode(String userCode);
}
