/*
 * Updates and reads a user's work information: the update sends the whole entity to its statement,
 * and the read fetches one entity by user code.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBaseWorkDao;
import com.jalvivia.xjd.user.entity.UserBaseWorkEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBaseWorkDaoImpl extends AbstractBaseMapper<UserBaseWorkEntity> implements UserBaseWorkDao {
	@Override
	public int updateByUserCode(UserBaseWorkEntity userBaseWorkEntity) {
		// Returns the affected row count; 0 means nothing was updated.
		return this.getSqlSession().update(this.getStatement("updateByUserCode"), userBaseWorkEntity);
	}

	@Override
	public UserBaseWorkEntity selectByUserCode(String userCode) {
		return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
	}
}
