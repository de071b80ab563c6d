/*
 * Lists the feature tags for an app code and biz value through one named statement on the
 * inherited SQL session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserFeatureTagDao;
import com.jalvivia.xjd.user.entity.UserFeatureTagEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserFeatureTagDaoImpl extends AbstractBaseMapper<UserFeatureTagEntity> implements UserFeatureTagDao {

    @Override
    public List<UserFeatureTagEntity> queryAllFeatureTags(Integer appCode, Integer biz) {
        Map<String, Object> map = new HashMap<>();
        // appCode is turned into text, so 12 reaches the statement as "12", while biz stays an
        // Integer.
        map.put("appCode", String.valueOf(appCode));
        map.put("biz", biz);
        return this.getSqlSession().selectList(this.getStatement("queryAllFeatureTags"), map);
    }

}
