/*
 * Attaches tags to a user and lists a user's tag mappings, both keyed by user code through the
 * inherited SQL session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserFeatureTagMapDao;
import com.jalvivia.xjd.user.entity.UserFeatureTagMapEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserFeatureTagMapDaoImpl extends AbstractBaseMapper<UserFeatureTagMapEntity> implements UserFeatureTagMapDao {

    @Override
    public Integer addTagsToUser(String userCode, List<Long> tags) {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        // The tag id list goes in unchanged beside the user code; the statement runs through
        // update and its affected-row count is returned.
        map.put("tags", tags);
        return this.getSqlSession().update(this.getStatement("addTagsToUser"), map);
    }

    @Override
    public List<UserFeatureTagMapEntity> getAllUserFeatureTags(String userCode) {
        return this.getSqlSession().selectList(this.getStatement("getAllUserFeatureTags"), userCode);
    }

}
