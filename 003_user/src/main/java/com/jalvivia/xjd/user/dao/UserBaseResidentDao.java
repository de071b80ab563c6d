/*
 * Declares data access for a user's resident record, read and updated by user code rather than by
 * id.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBaseResidentEntity;

public interface UserBaseResidentDao extends BaseMapper<UserBaseResidentEntity> {

    int updateByUserCode(UserBaseResidentEntity userBaseResident);

    UserBaseResidentEntity selectByUserCode(String userCode);
}
