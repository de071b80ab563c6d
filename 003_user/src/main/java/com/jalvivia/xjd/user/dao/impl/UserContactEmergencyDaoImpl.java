/*
 * Reads and updates emergency-contact records keyed by user code through the inherited SQL
 * session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserContactEmergencyDao;
import com.jalvivia.xjd.user.entity.UserContactEmergencyEntity;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class UserContactEmergencyDaoImpl extends AbstractBaseMapper<UserContactEmergencyEntity> implements UserContactEmergencyDao {
    @Override
    public UserContactEmergencyEntity selectByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
    }

    @Override
    public int updateByUserCode(String userCode, UserContactEmergencyEntity entity) {
        // Both setters change the caller's entity before the update, so the statement gets the
        // current time as the modified stamp and the given user code, and the caller's object
        // keeps both values afterward.
        entity.setGmtModified(new Date());
        entity.setUserCode(userCode);
        return this.getSqlSession().update(this.getStatement("updateByUserCode"), entity);
    }
}
