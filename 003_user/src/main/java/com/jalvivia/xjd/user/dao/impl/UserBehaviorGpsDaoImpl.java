/*
 * Looks up the most recent GPS record for a user code and runs an update keyed by user code, both
 * through the inherited SQL session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBehaviorGpsDao;
import com.jalvivia.xjd.user.entity.UserBehaviorGpsEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBehaviorGpsDaoImpl extends AbstractBaseMapper<UserBehaviorGpsEntity> implements UserBehaviorGpsDao {

    @Override
    public UserBehaviorGpsEntity selectLatestUserGpsByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectLatestUserGpsByUserCode"), userCode);
    }

    @Override
    public Integer updateByUserCode(String userCode) {
        // Only the user code reaches the statement, and the returned Integer is the affected-row
        // count.
        return this.getSqlSession().update(this.getStatement("updateByUserCode"), userCode);
    }
}
