/*
 * Declares data access for a user's base contact record, read and updated by user code rather than
 * id.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBaseContactEntity;

public interface UserBaseContactDao extends BaseMapper<UserBaseContactEntity> {

    /**
     * The user code to match is read from the passed entity itself.
     */
    int updateByUserCode(UserBaseContactEntity userBaseContact);

    UserBaseContactEntity selectByUserCode(String userCode);
}
