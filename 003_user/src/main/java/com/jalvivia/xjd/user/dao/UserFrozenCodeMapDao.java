package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;

import java.util.List;

public interface UserFrozenCodeMapDao extends BaseMapper<UserFrozenCodeMapEntity> {

    List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByUserCode(String userCode);

    /**
     * Here mapStatus is a String, while selectUserFrozenCodeMapByCondition takes it as an Integer,
     * so pass the matching type.
     */
    UserFrozenCodeMapEntity selectUserFrozenCodeMapByUserCodeAndFrozenCode(String userCode, String frozenType, String mapStatus);

    List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByUserCodeAndCategoryCode(String userCode, String categoryCode);

    List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByCondition(String userCode, String frozenType, Integer mapStatus);

}
