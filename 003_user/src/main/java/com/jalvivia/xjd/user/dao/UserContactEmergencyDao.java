/*
 * Declares data access for a user's emergency contact record, read and updated by user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserContactEmergencyEntity;

public interface UserContactEmergencyDao extends BaseMapper<UserContactEmergencyEntity> {

    UserContactEmergencyEntity selectByUserCode(String userCode);

    /**
     * Takes the user code separately from the entity that carries the new values.
     */
    int updateByUserCode(String userCode, UserContactEmergencyEntity userContactEmergencyEntity);

}
