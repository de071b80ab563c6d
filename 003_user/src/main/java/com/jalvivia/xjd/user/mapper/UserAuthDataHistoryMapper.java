/*
 * Mapper interface whose single operation writes one auth-data history record.
 */
package com.jalvivia.xjd.user.mapper;

import com.jalvivia.xjd.user.entity.UserAuthDataHistoryEntity;

public interface UserAuthDataHistoryMapper {

	void insert(UserAuthDataHistoryEntity history);
}
