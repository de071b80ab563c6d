/*
 * Declares data access for user auth picture rows, using only inherited BaseMapper operations.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthPictureEntity;

public interface UserAuthPictureDao extends BaseMapper<UserAuthPictureEntity> {

}
