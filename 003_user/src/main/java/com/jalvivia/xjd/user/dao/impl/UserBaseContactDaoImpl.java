/*
 * Updates and reads a user's contact information by user code. The update passes the whole entity
 * to its statement and returns the affected row count, while the read passes the bare code and
 * expects at most one row.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBaseContactDao;
import com.jalvivia.xjd.user.entity.UserBaseContactEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBaseContactDaoImpl extends AbstractBaseMapper<UserBaseContactEntity> implements UserBaseContactDao{

	@Override
	public int updateByUserCode(UserBaseContactEntity userBaseContactEntity) {
		return this.getSqlSession().update(this.getStatement("updateByUserCode"), userBaseContactEntity);
	}

	@Override
	public UserBaseContactEntity selectByUserCode(String userCode) {
		return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
	}

}
