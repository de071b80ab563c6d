/*
 * Declares data access for quota history rows, using only inherited BaseMapper operations.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserQuotaHistoryEntity;

public interface UserQuotaHistoryDao extends BaseMapper<UserQuotaHistoryEntity> {
}
