/*
 * Holds one tag a user carries as a plain bean; UserFeatureModel groups a list of these for each
 * user.
 */
package com.jalnoza.user.domain.model.feature;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * A feature tag held by a user. userTagType is the tag definition's type.
 */
public class UserFeatureTag extends UserAbstractStatus {

    private static final long serialVersionUID = -6215380880436702561L;

    /**
     * tagId and name are stored side by side with no lookup, so a renamed tag can leave them out
     * of step.
     */
    private Long tagId;

    private String name;

    private Integer userTagType;

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUserTagType() {
        return userTagType;
    }

    public void setUserTagType(Integer userTagType) {
        this.userTagType = userTagType;
    }
}
