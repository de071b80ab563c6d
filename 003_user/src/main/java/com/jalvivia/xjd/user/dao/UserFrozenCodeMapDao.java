/*
 * Declares data access for user frozen code mappings, looked up by user code alone, with a frozen
 * code or category code, or by a condition.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;

import java.util.List;

public interface UserFrozenCodeMapDao extends BaseMapper<UserFrozenCodeMapEntity> {

    List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByUserCode(String userCode);

    UserFrozenCodeMapEntity selectUserFrozenCodeMapByUserCodeAndFrozenCode(String userCode, String frozenCode, String categoryCode);

    List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByUserCodeAndCategoryCode(String userCode, String categoryCode);

    /**
     * Takes a frozenEndDate as a String and a pageSize but no offset.
     */
    List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByCondition(String frozenEndDate, String frozenCode, Integer pageSize);

}
