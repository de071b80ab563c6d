/*
 * Holds one residence record as plain mutable fields keyed by userCode. Each field is read and
 * written only through its getter and setter pair, with no checks or conversion. Every field is a
 * wrapper or String, so each starts as null until it is set.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * Where a user lives and for how long.
 */
public class UserBaseResidentEntity implements Serializable {

    /**
     * Kept at 1L so streams written before a compatible field addition still load, with the new
     * field null after reading; a changed field type still fails on read.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String province;
    private Integer provinceId;
    private String city;
    private Integer cityId;
    private String address;
    /**
     * No unit is fixed here and any Integer, negative or null included, is accepted; unboxing a
     * null result into an int throws NullPointerException.
     */
    private Integer duration;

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
