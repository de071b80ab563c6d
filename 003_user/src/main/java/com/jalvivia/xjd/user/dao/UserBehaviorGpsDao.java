package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorGpsEntity;

public interface UserBehaviorGpsDao extends BaseMapper<UserBehaviorGpsEntity> {


    UserBehaviorGpsEntity selectLatestUserGpsByUserCode(String userCode);

    /**
     * Returns Integer, so guard against null before unboxing the result.
     */
    Integer updateByUserCode(String userCode);
}
