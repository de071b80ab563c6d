/*
 * Declares data access for a user's work record, read and updated by user code rather than id.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBaseWorkEntity;

public interface UserBaseWorkDao extends BaseMapper<UserBaseWorkEntity> {

    int updateByUserCode(UserBaseWorkEntity userBaseWork);

    UserBaseWorkEntity selectByUserCode(String userCode);
}
