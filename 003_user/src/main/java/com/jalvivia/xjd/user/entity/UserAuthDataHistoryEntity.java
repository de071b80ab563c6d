/*
 * Mirrors UserAuthDataEntity field for field, so a row can be copied across by matching getters
 * and setters. It carries no timestamp or link back to the source row.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A former version of a UserAuthData row, with the same properties.
 */
public class UserAuthDataHistoryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Typed the same as in UserAuthDataEntity.
     */
    private Long id;
    private String userCode;
    private Integer type;
    private Integer status;
    /**
     * Raw text, parsed only by its readers.
     */
    private String data;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
