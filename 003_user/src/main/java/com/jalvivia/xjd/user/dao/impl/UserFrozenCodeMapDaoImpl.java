/*
 * Queries a user's freeze records in three ways: by user code, by user code with freeze and
 * category codes, and by an end-date and freeze-code condition with a row limit. Every method
 * builds a parameter map for one named statement on the inherited SQL session. Only
 * selectUserFrozenCodeMapByUserCode adds a value of its own, which is the current time.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserFrozenCodeMapDao;
import com.jalvivia.xjd.user.entity.UserFrozenCodeMapEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserFrozenCodeMapDaoImpl extends AbstractBaseMapper<UserFrozenCodeMapEntity> implements UserFrozenCodeMapDao {

    @Override
    public List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByUserCode(String userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        // endDate is a new Date taken at each call, so two calls a moment apart pass different
        // instants.
        map.put("endDate", new Date());
        return this.getSqlSession().selectList(this.getStatement("selectUserFrozenCodeMapByUserCode"), map);
    }

    /**
     * Of several rows matching the three codes it gives the latest-ending freeze; with no match,
     * it returns null.
     */
    @Override
    public UserFrozenCodeMapEntity selectUserFrozenCodeMapByUserCodeAndFrozenCode(String userCode, String frozenCode, String categoryCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("frozenCode", frozenCode);
        params.put("categoryCode", categoryCode);
        return this.getSqlSession().selectOne(this.getStatement("selectUserFrozenCodeMapByUserCodeAndFrozenCode"), params);
    }

    @Override
    public List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByUserCodeAndCategoryCode(String userCode, String categoryCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("categoryCode", categoryCode);
        // This lookup returns a list instead of a single entity.
        return this.getSqlSession().selectList(this.getStatement("selectUserFrozenCodeMapByUserCodeAndCategoryCode"), params);
    }

    @Override
    public List<UserFrozenCodeMapEntity> selectUserFrozenCodeMapByCondition(String frozenEndDate, String frozenCode, Integer pageSize) {
        Map<String, Object> map = new HashMap<>();
        // frozenEndDate is passed as a String, not a Date, and pageSize reaches the statement
        // unchanged.
        map.put("frozenEndDate", frozenEndDate);
        map.put("frozenCode", frozenCode);
        map.put("pageSize", pageSize);
        return this.getSqlSession().selectList(this.getStatement("selectUserFrozenCodeMapByCondition"), map);
    }
}
