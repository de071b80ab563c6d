/*
 * Declares data access for user feedback rows, using only inherited BaseMapper operations.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorFeedbackEntity;

public interface UserBehaviorFeedbackDao extends BaseMapper<UserBehaviorFeedbackEntity> {
}
