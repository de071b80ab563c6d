package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBehaviorDao;
import com.jalvivia.xjd.user.entity.UserBehaviorEntity;

import org.springframework.stereotype.Repository;

/**
 *
 * <desc>
 *     用户行为dao
 * </desc>
 *
 */
@Repository
public class UserBehaviorDaoImpl extends AbstractBaseMapper<UserBehaviorEntity> implements UserBehaviorDao {

	@Override
	public UserBehaviorEntity selectByUserCode(String userCode) {
		// Returns null when the user has no behavior row; of several it gives the newest.
		return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
	}


}
