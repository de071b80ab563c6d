/*
 * Stores one reported position for a user: latitude and longitude as text plus a creation time,
 * all mutable and unchecked.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A GPS position reported by a user.
 */
public class UserBehaviorGpsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * Kept as a String, so no parsing or range check happens here; callers must parse it, and any
     * text, an empty string included, is accepted.
     */
    private String lat;
    private String lng;
    private Date gmtCreate;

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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
