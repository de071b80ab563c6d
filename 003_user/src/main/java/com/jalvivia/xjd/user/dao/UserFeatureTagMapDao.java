/*
 * Declares data access that links users to feature tags, adding tags by id list and reading all
 * tags of one user.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserFeatureTagMapEntity;

import java.util.List;

public interface UserFeatureTagMapDao extends BaseMapper<UserFeatureTagMapEntity> {
    /**
     * Takes a list of tag ids for one user and returns an Integer count.
     */
    Integer addTagsToUser(String userCode, List<Long> tagIds);

    List<UserFeatureTagMapEntity> getAllUserFeatureTags(String userCode);
}
