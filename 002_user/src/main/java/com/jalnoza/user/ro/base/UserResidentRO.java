/*
 * Holds where a user lives as a serializable bean: a free-text address, a province and a city each
 * kept as both a name and an id, and a duration code. Through BaseComplete it reports whether the
 * fields needed for a residence are present; the setters do no checks.
 */
package com.jalnoza.user.ro.base;

import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Where the user lives; duration is a LiveDurationEnum type.
 */
public class UserResidentRO extends BaseRO implements BaseComplete, Serializable {

    private static final long serialVersionUID = 243865197880204372L;

    private String address;
    /**
     * The names and ids are set independently, and nothing here keeps province in step with
     * provinceId, or city with cityId.
     */
    private String province;
    private Integer provinceId;
    private String city;
    private Integer cityId;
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

    /**
     * Complete when the address, province, city and duration are all filled in.
     */
    @Override
    public Boolean isComplete() {
        // Checks the ids, not the names, so provinceId 11 with province null still passes, and an
        // empty address counts as set. Example: address set, provinceId 11, cityId 1101 and
        // duration null gives false until duration is set.
        return null != address && null != provinceId && null != cityId && null != duration;
    }
}
