/*
 * Updates and reads a user's resident information: the update sends the whole entity to its
 * statement, and the read fetches one entity by user code.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBaseResidentDao;
import com.jalvivia.xjd.user.entity.UserBaseResidentEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBaseResidentDaoImpl extends AbstractBaseMapper<UserBaseResidentEntity> implements UserBaseResidentDao {
	@Override
	public int updateByUserCode(UserBaseResidentEntity userBaseResidentEntity) {
		// A count of 0 means the statement changed no row for this entity.
		return this.getSqlSession().update(this.getStatement("updateByUserCode"), userBaseResidentEntity);
	}

	@Override
	public UserBaseResidentEntity selectByUserCode(String userCode) {
		return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
	}
}
