/*
 * Spring service over the feature repository: load, store and restore pass a feature model through
 * unchanged, and queryAllFeatureTags lists tags for an app code and a biz value.
 */
package com.jalnoza.user.domain.facatory;

import com.jalnoza.user.domain.model.UserFeatureModel;
import com.jalnoza.user.domain.respository.UserFeatureRespository;
import com.jalnoza.user.ro.feature.FeatureTagRO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserFeatureFactory {

    @Autowired
    private UserFeatureRespository userFeatureRespository;


    public void load(UserFeatureModel model) {
        this.userFeatureRespository.load(model);
    }

    public void store(UserFeatureModel newUm) {
        this.userFeatureRespository.store(newUm);
    }

    /**
     * A separate path from store: this calls the repository's restore method with the same model.
     */
    public void restore(UserFeatureModel newUm){
        this.userFeatureRespository.restore(newUm);
    }

    /**
     * 查询所有的标签
     *
     * @return
     */
    public List<FeatureTagRO> queryAllFeatureTags(Integer appCode, Integer biz) {
        // Both filters go to the repository as given, so null handling is whatever it does.
        return userFeatureRespository.queryAllFeatureTags(appCode, biz);
    }
}
