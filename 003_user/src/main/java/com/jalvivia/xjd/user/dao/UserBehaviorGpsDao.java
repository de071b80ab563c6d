/*
 * Declares data access for user GPS rows, with a latest-row lookup and an update by user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorGpsEntity;

public interface UserBehaviorGpsDao extends BaseMapper<UserBehaviorGpsEntity> {


    UserBehaviorGpsEntity selectLatestUserGpsByUserCode(String userCode);

    /**
     * Returns the number of rows marked deleted.
     */
    Integer updateByUserCode(String userCode);
}
