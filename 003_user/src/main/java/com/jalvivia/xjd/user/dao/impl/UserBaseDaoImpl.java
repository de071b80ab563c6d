/*
 * Updates and reads the user base record. updateByUserCode hands the full entity to its statement
 * and returns the count of changed rows, and selectByUserCode looks up a single entity by the bare
 * code.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBaseDao;
import com.jalvivia.xjd.user.entity.UserBaseEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBaseDaoImpl extends AbstractBaseMapper<UserBaseEntity> implements UserBaseDao{

	@Override
	public int updateByUserCode(UserBaseEntity userBaseEntity) {
		return this.getSqlSession().update(this.getStatement("updateByUserCode"), userBaseEntity);
	}

	@Override
	public UserBaseEntity selectByUserCode(String userCode) {
		return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
	}

}
