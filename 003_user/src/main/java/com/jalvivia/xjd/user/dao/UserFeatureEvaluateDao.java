/*
 * Declares data access for user feature evaluation rows, using only inherited BaseMapper
 * operations.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserFeatureEvaluateEntity;

public interface UserFeatureEvaluateDao extends BaseMapper<UserFeatureEvaluateEntity> {
}
