/*
 * Carries one position of a user as latitude and longitude strings in a serializable bean.
 */
package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * A GPS position of the user.
 */
public class UserBehaviorGpsRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -3052832770342718653L;

    /**
     * Kept as text rather than numbers, so no parsing or range check happens here, and callers
     * convert the values before doing any arithmetic.
     */
    private String lat;
    private String lng;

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
}
