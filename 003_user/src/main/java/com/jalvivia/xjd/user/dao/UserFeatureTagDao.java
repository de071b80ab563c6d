package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserFeatureTagEntity;

import java.util.List;

public interface UserFeatureTagDao extends BaseMapper<UserFeatureTagEntity> {

    /**
     * Paged by offset and limit, so reading every tag takes repeated calls.
     */
    List<UserFeatureTagEntity> queryAllFeatureTags(Integer offset, Integer limit);
}
