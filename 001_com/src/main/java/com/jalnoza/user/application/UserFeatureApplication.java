/*
 * Saves, removes and reads a user's feature tags through UserFeatureFactory. Saving and removal
 * both take the user code, app code and biz from the first request item, load the stored tags,
 * build a new model holding only the tags to act on, and hand it to store or restore. Saving first
 * drops any incoming tag whose id is already stored.
 */
package com.jalnoza.user.application;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.google.common.collect.Lists;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.facatory.UserFeatureFactory;
import com.jalnoza.user.domain.model.UserFeatureModel;
import com.jalnoza.user.domain.model.feature.UserFeatureTag;
import com.jalnoza.user.ro.feature.FeatureTagRO;
import com.jalnoza.user.ro.feature.UserFeatureTagRO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserFeatureApplication {
    private static final Log LOGGER = LogFactory.getLog(UserFeatureApplication.class);
    @Autowired
    private UserFeatureFactory userFeatureFactory;

    //    保存标签。
    public Response<Boolean> saveUserFeatureTags(List<UserFeatureTagRO> userFeatureTags){
        // The list must be non-empty, and every item is treated as belonging to the first item's
        // user, app and biz.
        String userCode = userFeatureTags.get(0).getUserCode();
        UserFeatureModel model = new UserFeatureModel();
        model.setUserCode(userCode);
        model.setAppCode(userFeatureTags.get(0).getAppCode());
        model.setBiz(userFeatureTags.get(0).getBiz());
        userFeatureFactory.load(model);
        UserFeatureModel newUm = new UserFeatureModel();
        newUm.setUserCode(userCode);
//        数据库中已经存在的标签需要过滤掉。
        convertROToModelWithFilter(userFeatureTags,model,newUm);
        userFeatureFactory.store(newUm);
        return Response.ok(true);
    }
    /**
     * Removes matches from the caller's list in place. After a removal i is stepped back so the
     * item shifted into slot i is checked next, and break ends the scan of stored tags. E.g.
     * incoming ids 5, 7, 9 against stored 7: 7 is removed, the list becomes 5, 9, and 9 is checked
     * next. Items with a null id are always kept, and duplicates within the request are not
     * merged.
     */
    private void convertROToModelWithFilter(List<UserFeatureTagRO> userFeatureTags, UserFeatureModel model, UserFeatureModel newUm) {

//        过滤掉重复标签
        if(!CollectionUtils.isEmpty(model.getUserFeatureTags())){
            for(int i=0;i<userFeatureTags.size();i++){
                for (UserFeatureTag uft:model.getUserFeatureTags()
                ) {
                    Long tagId = userFeatureTags.get(i).getTagId();
                    if(null!=tagId&&tagId.equals(uft.getTagId())){
                        userFeatureTags.remove(i);
                        i--;
                        break;
                    }

                }
            }
        }

        convertROToModel(userFeatureTags,model,newUm);
    }

    public Response<Boolean> removeUserFeatureTags(List<UserFeatureTagRO> userFeatureTags){
        String userCode = userFeatureTags.get(0).getUserCode();
        UserFeatureModel model = new UserFeatureModel();
        model.setUserCode(userFeatureTags.get(0).getUserCode());
        model.setAppCode(userFeatureTags.get(0).getAppCode());
        model.setBiz(userFeatureTags.get(0).getBiz());
        userFeatureFactory.load(model);
        UserFeatureModel newUm=new UserFeatureModel();
        newUm.setUserCode(userCode);
//        filter数据库中不存在的脏数据，，其实还是需要的，如果一个需要去除，而数据库中没有，仍然需要删除。
        convertROToModel(userFeatureTags,model,newUm);

        // Every requested tag goes to restore whether or not it is stored, and convertROToModel
        // has marked each one ADD.
        userFeatureFactory.restore(newUm);
        return Response.ok(true);
    }



    /**
     * Tags take the user code of the loaded model rather than that of each request item, and the
     * request's type becomes userTagType.
     */
    private void convertROToModel(List<UserFeatureTagRO> userFeatureTags, UserFeatureModel model,UserFeatureModel newUm) {
        List<UserFeatureTag> tags= Lists.newArrayList();
        for (UserFeatureTagRO tagRO:
                userFeatureTags) {
            UserFeatureTag tag=new UserFeatureTag();
            tag.setUserCode(model.getUserCode());
            tag.setTagId(tagRO.getTagId());
            tag.setName(tagRO.getName());
            tag.setUserTagType(tagRO.getType());
            tag.setItemStatus(UserModelItemStatusEnum.ADD.getType());
            tags.add(tag);
        }
        newUm.setUserFeatureTags(tags);

    }

    public List<FeatureTagRO> queryAllFeatureTags(Integer appCode,Integer biz) {
        return userFeatureFactory.queryAllFeatureTags(appCode,biz);
    }

    /**
     * The caller's model is filled in place by the factory and then copied; an empty or null tag
     * list gives an empty result.
     */
    public List<UserFeatureTagRO> load(UserFeatureModel model) {
       userFeatureFactory.load(model);
        List<UserFeatureTagRO> tagROs= Lists.newArrayList();
        List<UserFeatureTag> userFeatureTags = model.getUserFeatureTags();
        if(!CollectionUtils.isEmpty(userFeatureTags)){
            for (UserFeatureTag userFeatureTag :
                    userFeatureTags) {
                UserFeatureTagRO tag=new UserFeatureTagRO();
                BeanUtils.copyProperties(userFeatureTag,tag);
                // type is set by hand because BeanUtils copies by matching name and the model
                // calls it userTagType.
                tag.setType(userFeatureTag.getUserTagType());
                tagROs.add(tag);
            }
        }
        return tagROs;
    }
}
