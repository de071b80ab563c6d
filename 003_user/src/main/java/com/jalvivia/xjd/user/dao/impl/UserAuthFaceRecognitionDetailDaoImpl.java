/*
 * Registers the face recognition detail repository; it adds no methods, so every operation it
 * offers comes from the inherited generic mapper base.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionDetailDao;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionDetailEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthFaceRecognitionDetailDaoImpl extends AbstractBaseMapper<UserAuthFaceRecognitionDetailEntity> implements UserAuthFaceRecognitionDetailDao{

}
