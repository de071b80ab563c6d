/*
 * Holds where a user lives as a plain bean: a free-text address, the province and the city each by
 * name and by id, and a duration code.
 */
package com.jalnoza.user.domain.model.base;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * Where a user lives. duration is a LiveDurationEnum code.
 */
public class UserResident extends UserAbstractStatus {

    private static final long serialVersionUID = 4842520590905797429L;

    private String address;

    /**
     * Name and id are set separately, so province and provinceId (and likewise city and cityId)
     * can disagree; nothing here looks one up from the other.
     */
    private String province;

    private Integer provinceId;

    private String city;

    private Integer cityId;

    /**
     * Stored as a raw Integer, with no check against LiveDurationEnum.
     */
    private Integer duration;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
