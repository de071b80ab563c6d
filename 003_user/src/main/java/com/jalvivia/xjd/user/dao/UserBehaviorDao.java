/*
 * Declares data access for user behavior rows, adding one lookup by user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorEntity;

public interface UserBehaviorDao extends BaseMapper<UserBehaviorEntity> {

    UserBehaviorEntity selectByUserCode(String userCode);
}
