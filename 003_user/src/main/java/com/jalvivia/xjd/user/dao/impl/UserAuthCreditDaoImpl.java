/*
 * Reads the credit authorization entity of one user by user code through a single named statement
 * on the inherited session, using selectOne, so the statement is expected to yield at most one
 * row.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthCreditDao;
import com.jalvivia.xjd.user.entity.UserAuthCreditEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthCreditDaoImpl extends AbstractBaseMapper<UserAuthCreditEntity> implements UserAuthCreditDao {

    @Override
    public UserAuthCreditEntity selectUserAuthCreditByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectUserAuthCreditByUserCode"), userCode);
    }
}
