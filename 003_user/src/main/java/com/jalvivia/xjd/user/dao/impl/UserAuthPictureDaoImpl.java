package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthPictureDao;
import com.jalvivia.xjd.user.entity.UserAuthPictureEntity;

import org.springframework.stereotype.Repository;

/**
 * Declares no statements of its own; only the inherited mapper operations apply.
 */
@Repository
public class UserAuthPictureDaoImpl extends AbstractBaseMapper<UserAuthPictureEntity> implements UserAuthPictureDao{

}
