/*
 * Declares data access for face recognition history rows, with a lookup by user code over several
 * types and a delete by ids and types.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionHistoryEntity;

import java.util.List;

public interface UserAuthFaceRecognitionHistoryDao extends BaseMapper<UserAuthFaceRecognitionHistoryEntity> {
    /**
     * Types come as a list, so one call can cover several recognition types for a user.
     */
    List<UserAuthFaceRecognitionHistoryEntity> selectUserAuthFaceRecognitionHistoryByUserCodeAndType(String userCode, List<Integer> types);

    /**
     * 批量删除
     */
    void deleteByIdsAndTypes(List<Long> ids, List<Integer> types);
}
