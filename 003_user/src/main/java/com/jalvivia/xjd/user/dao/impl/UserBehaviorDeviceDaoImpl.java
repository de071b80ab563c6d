/*
 * Reads device records of user behavior by user code, by guest id, or by both together. Single-row
 * lookups use selectOne and list lookups use selectList on the inherited session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBehaviorDeviceDao;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *
 * <desc>
 *     用户行为dao
 * </desc>
 *
 */
@Repository
public class UserBehaviorDeviceDaoImpl extends AbstractBaseMapper<UserBehaviorDeviceEntity> implements UserBehaviorDeviceDao {



	@Override
	public UserBehaviorDeviceEntity selectLatestByUserCode(String userCode) {
		// Yields one row per user code; which row counts as the latest is decided by the
		// statement.
		return this.getSqlSession().selectOne(this.getStatement("selectLatestByUserCode"), userCode);
	}
	@Override
	public List<UserBehaviorDeviceEntity> getListByGuestId(String guestId) {
		// Takes the guest id alone, with no user code, and returns every row the statement
		// matches.
		return this.getSqlSession().selectList(this.getStatement("getListByGuestId"), guestId);
	}

	@Override
	public UserBehaviorDeviceEntity selectDeviceByUserCodeAndGuestId(String userCode, String guestId) {
		Map params = new HashMap();
		params.put("userCode",userCode);
		params.put("guestId",guestId);
		return this.getSqlSession().selectOne(this.getStatement("selectDeviceByUserCodeAndGuestId"),params);
	}

	@Override
	public List<UserBehaviorDeviceEntity> getDeviceListByUserCode(String userCode) {
		return this.getSqlSession().selectList(this.getStatement("getDeviceListByUserCode"), userCode);
	}
}
