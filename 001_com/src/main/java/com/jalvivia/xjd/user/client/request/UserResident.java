/*
 * Records a user's residence: a free-text address, the province and city as Integer ids, and how
 * long the user has lived there. The bean does no checks, so the ids and the address need not
 * agree and any field may be null.
 */
package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * Where a user lives and for how long.
 */
public class UserResident implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;
    private Integer provinceId;
    private Integer cityId;
    /**
     * An Integer whose unit this bean does not fix.
     */
    private Integer duration;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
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
