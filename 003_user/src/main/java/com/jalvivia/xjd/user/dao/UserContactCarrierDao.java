/*
 * Declares data access for a user's carrier contact record, read and deleted by user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserContactCarrierEntity;

public interface UserContactCarrierDao extends BaseMapper<UserContactCarrierEntity> {

    UserContactCarrierEntity selectByUserCode(String userCode);

    int deleteByUserCode(String userCode);
}
