/*
 * Defines one tag by name and Integer type within an app code and biz, with no userCode; users
 * link to it through the tagId of the tag map record.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A feature tag definition for one app and biz.
 */
public class UserFeatureTagEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A tag map row stores this value as tagId, and both are Long; compare them with equals, since
     * == on Long tests identity outside -128 to 127.
     */
    private Long id;
    private String name;
    private Integer type;
    private String appCode;
    private Integer biz;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public Integer getBiz() {
        return biz;
    }

    public void setBiz(Integer biz) {
        this.biz = biz;
    }
}
