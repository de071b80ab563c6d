/*
 * Deletes and reads the bank card rows of users on the inherited session. One call removes rows by
 * user code and returns how many were deleted, and three reads give one card, the cards of a user,
 * or the cards of a list of users.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthBankDao;
import com.jalvivia.xjd.user.entity.UserAuthBankEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthBankDaoImpl extends AbstractBaseMapper<UserAuthBankEntity> implements UserAuthBankDao{

	@Override
	public int deleteByUserCode(String userCode) {
		// The delete count is returned, so 0 tells the caller nothing matched this userCode.
		return this.getSqlSession().delete(this.getStatement("deleteByUserCode"),userCode);
	}

	@Override
	public UserAuthBankEntity selectUserBankByUserCode(String userCode) {
		// Single-row lookup: the default card, else the newest; selectAllUserBankByUserCode
		// returns them all.
		return this.getSqlSession().selectOne(this.getStatement("selectUserBankByUserCode"),userCode);
	}

	@Override
	public List<UserAuthBankEntity> selectAllUserBankByUserCode(String userCode) {
		return this.getSqlSession().selectList(this.getStatement("selectAllUserBankByUserCode"),userCode);
	}

	@Override
	public List<UserAuthBankEntity> selectUserBankByUserCodes(List<String> userCodes) {
		// The list is handed over as the sole parameter, unchanged.
		return this.getSqlSession().selectList(this.getStatement("selectUserBankByUserCodes"), userCodes);
	}

}
