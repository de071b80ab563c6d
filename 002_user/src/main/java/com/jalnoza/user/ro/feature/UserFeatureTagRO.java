package com.jalnoza.user.ro.feature;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * A feature tag on one user; type is a TagTypeEnum type.
 */
public class UserFeatureTagRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 2109555021591663704L;

    /**
     * Refers to a tag by a Long id, like the id field of FeatureTagRO. The name and type are
     * stored here separately, so they can differ from the tag's own values if either one changes.
     */
    private Long tagId;
    private String name;
    private Integer type;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
