/*
 * Declares create, read, update and delete operations for auth-data records.
 */
package com.jalvivia.xjd.user.mapper;

import com.jalvivia.xjd.user.entity.UserAuthDataEntity;

import java.util.List;

public interface UserAuthDataMapper {

	/**
	 * One user code can match several records, so this returns a list.
	 */
	List<UserAuthDataEntity> selectByUserCode(String userCode);

	UserAuthDataEntity selectByPrimaryKey(Long id);
	
	void insert(UserAuthDataEntity entity);
	
	void updateByPrimaryKey(UserAuthDataEntity entity);
	
	void deleteByPrimaryKey(UserAuthDataEntity entity);
}
