/*
 * Declares login-behavior record operations: insert, lookup by primary key, and latest record per
 * user code.
 */
package com.jalvivia.xjd.user.mapper;

import com.jalvivia.xjd.user.entity.UserBehaviorLoginEntity;

public interface UserBehaviorLoginMapper {

	UserBehaviorLoginEntity queryUserLatestBehaviorLogin(String userCode);

	void insert(UserBehaviorLoginEntity latestBehaviorLogin);

	UserBehaviorLoginEntity selectByPrimaryKey(Long behaviorLoginId);

}
