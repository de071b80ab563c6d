/*
 * Loads, adds and removes a user's feature tags, which are stored as user-to-tag link rows kept
 * apart from tag definitions scoped by app code and biz. load joins the two in memory and keeps
 * only links whose tag belongs to the model's app code and biz. store adds the model's tag ids as
 * links, and restore deletes the links for the model's tag ids. queryAllFeatureTags lists the tag
 * definitions themselves as read objects.
 */
package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserFeatureTagDao;
import com.jalvivia.xjd.user.dao.UserFeatureTagMapDao;
import com.jalvivia.xjd.user.entity.UserFeatureTagEntity;
import com.jalvivia.xjd.user.entity.UserFeatureTagMapEntity;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.jalnoza.user.domain.model.UserFeatureModel;
import com.jalnoza.user.domain.model.feature.UserFeatureTag;
import com.jalnoza.user.ro.feature.FeatureTagRO;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserFeatureRespository implements BaseRespository<UserFeatureModel> {

    @Autowired
    private UserFeatureTagMapDao userFeatureTagMapDao;
    @Autowired
    private UserFeatureTagDao userFeatureTagDao;

    @Override
    public void load(UserFeatureModel model) {
        String userCode = model.getUserCode();

        List<UserFeatureTagMapEntity> userFeatureTagMapEntities = userFeatureTagMapDao.getAllUserFeatureTags(userCode);


        List<UserFeatureTagEntity> tagEntities = userFeatureTagDao.queryAllFeatureTags(model.getAppCode(),model.getBiz());

        List<UserFeatureTag> tags = Lists.newArrayList();

        // A user with no links leaves the model's tag list unset, while a user whose links match
        // no definition gets an empty list.
        if(CollectionUtils.isNotEmpty(userFeatureTagMapEntities)){
            for(UserFeatureTagMapEntity entity:userFeatureTagMapEntities){
                // Nested-loop join on link tagId equal to definition id. Example: links with
                // tagIds 3 and 7 checked against definitions 3 and 5 produce one tag, for 3,
                // carrying definition 3's name and type; link 7 is dropped.
                for (UserFeatureTagEntity tagEntity:tagEntities){
                    if(entity.getTagId().equals(tagEntity.getId())){
                        UserFeatureTag tag = new UserFeatureTag();
                        BeanUtils.copyProperties(entity,tag);
                        tag.setName(tagEntity.getName());
                        tag.setUserTagType(tagEntity.getType());
                        tags.add(tag);
                    }
                }
            }
            model.setUserFeatureTags(tags);
        }

    }

    @Override
    public void store(UserFeatureModel model) {

        String userCode = model.getUserCode();

        // Collecting into a set drops duplicate tag ids, so two tags with id 4 give one link; the
        // list passed on follows the set's iteration order, not the model's order.
        Set<Long> tagIds = Sets.newHashSet();

        for (UserFeatureTag tag:model.getUserFeatureTags()){
            tagIds.add(tag.getTagId());
        }

        //批量插入用户的标签记录（标签都已存在时无需插入）
        if(tagIds.isEmpty()){
            return;
        }
        userFeatureTagMapDao.addTagsToUser(userCode, Lists.newArrayList(tagIds));

    }

    @Override
    public void restore(UserFeatureModel model) {

        Set<Long> tagIds = Sets.newHashSet();
        for (UserFeatureTag tag:model.getUserFeatureTags()){
            tagIds.add(tag.getTagId());
        }

        //删除用户的这些标签记录
        for (UserFeatureTagMapEntity entity:userFeatureTagMapDao.getAllUserFeatureTags(model.getUserCode())){
            if(tagIds.contains(entity.getTagId())){
                userFeatureTagMapDao.deleteByPrimaryKey(entity.getId());
            }
        }
    }


    /**
     * 查询所有的用户标签
     * @return
     */
    public List<FeatureTagRO> queryAllFeatureTags(Integer appCode, Integer biz) {
        List<UserFeatureTagEntity> entities = userFeatureTagDao.queryAllFeatureTags(appCode, biz);
        // Returns null, not an empty list, when no definitions match the app code and biz.
        if (CollectionUtils.isEmpty(entities)) {
            return null;
        }
        List<FeatureTagRO> featureTagROEs = Lists.newArrayList();
        for (UserFeatureTagEntity entity : entities) {
            FeatureTagRO tagRO = new FeatureTagRO();
            BeanUtils.copyProperties(entity, tagRO);
            featureTagROEs.add(tagRO);
        }
        return featureTagROEs;
    }
}
