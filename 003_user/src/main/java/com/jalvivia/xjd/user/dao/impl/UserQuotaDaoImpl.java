/*
 * Reads, updates and inserts quota records by user code and category, passing each argument
 * straight to a named statement on the inherited SQL session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserQuotaDao;
import com.jalvivia.xjd.user.entity.UserQuotaEntity;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserQuotaDaoImpl extends AbstractBaseMapper<UserQuotaEntity> implements UserQuotaDao {

    @Override
    public UserQuotaEntity getQutoaByuserCodeAndCategory(Map<String, Object> map) {
        // The caller builds the parameter map, so its keys must match the ones the statement
        // reads.
        return this.getSqlSession().selectOne(this.getStatement("getQutoaByuserCodeAndCategory"), map);
    }

    @Override
    public void updateByUserCodyAndCategory(UserQuotaEntity userQuotaEntity) {
        // Neither this update nor the insert below reports a row count back to the caller.
        this.getSqlSession().update(this.getStatement("updateByUserCodyAndCategory"), userQuotaEntity);
    }

    @Override
    public void saveQuota(UserQuotaEntity userQuotaEntity) {
        this.getSqlSession().insert(this.getStatement("saveQuota"), userQuotaEntity);
    }

    @Override
    public List<UserQuotaEntity> getAllQutoaByuserCode(String userCode) {
        return this.getSqlSession().selectList(this.getStatement("getAllQutoaByuserCode"), userCode);
    }
}
