package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserFeatureTagEntity;

import java.util.List;

public interface UserFeatureTagDao extends BaseMapper<UserFeatureTagEntity> {

    /**
     * Every tag of the app and biz, in one call.
     */
    List<UserFeatureTagEntity> queryAllFeatureTags(Integer appCode, Integer biz);
}
