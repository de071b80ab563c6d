/*
 * Declares data access for face recognition detail rows, using only the inherited BaseMapper
 * operations.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionDetailEntity;

public interface UserAuthFaceRecognitionDetailDao extends BaseMapper<UserAuthFaceRecognitionDetailEntity> {
}
