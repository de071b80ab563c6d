/*
 * Carries one user's feature tags as a plain bean of getters and setters with no logic. Any check
 * on userCode, appCode or biz happens in whoever fills it.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.feature.UserFeatureTag;

import java.io.Serializable;
import java.util.List;

/**
 * Feature tags of one userCode. appCode and biz select which tag definitions apply.
 */
public class UserFeatureModel implements Serializable {

    private static final long serialVersionUID = 5192735019237664870L;

    private String userCode;

    private Integer appCode;

    private Integer biz;

    /**
     * The setter stores the caller's list itself and the getter hands the same list back, so later
     * changes to that list show here. It is null until set.
     */
    private List<UserFeatureTag> userFeatureTags;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getAppCode() {
        return appCode;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public Integer getBiz() {
        return biz;
    }

    public void setBiz(Integer biz) {
        this.biz = biz;
    }

    public List<UserFeatureTag> getUserFeatureTags() {
        return userFeatureTags;
    }

    public void setUserFeatureTags(List<UserFeatureTag> userFeatureTags) {
        this.userFeatureTags = userFeatureTags;
    }
}
