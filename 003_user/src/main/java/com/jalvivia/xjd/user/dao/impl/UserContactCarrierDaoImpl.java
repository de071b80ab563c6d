/*
 * Reads carrier contact records by user code and removes them by user code through the inherited
 * SQL session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserContactCarrierDao;
import com.jalvivia.xjd.user.entity.UserContactCarrierEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserContactCarrierDaoImpl extends AbstractBaseMapper<UserContactCarrierEntity> implements UserContactCarrierDao {
    @Override
    public UserContactCarrierEntity selectByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
    }

    @Override
    public int deleteByUserCode(String userCode) {
        // Runs the delete statement via update and returns the number of rows it touched.
        return this.getSqlSession().update(this.getStatement("deleteByUserCode"), userCode);
    }
}
