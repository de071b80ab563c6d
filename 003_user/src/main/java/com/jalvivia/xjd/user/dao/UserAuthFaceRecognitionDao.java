/*
 * Declares data access for face recognition records by user code, either one row for a given type
 * or all rows as a list.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionEntity;

import java.util.List;

public interface UserAuthFaceRecognitionDao extends BaseMapper<UserAuthFaceRecognitionEntity> {

    UserAuthFaceRecognitionEntity selectUserAuthFaceRecognitionByUserCodeAndType(String userCode, Integer type);

    List<UserAuthFaceRecognitionEntity> selectUserAuthFaceRecognitionByUserCode(String userCode);
}
