/*
 * Links one userCode to one tag id as a mutable pair. The class has no equals or hashCode, so
 * duplicate links are not merged in a set.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * Links a user to a feature tag.
 */
public class UserFeatureTagMapEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private Long tagId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }
}
