/*
 * Three plain fields, bssid and ssid as text and type as a boxed Integer, with accessors that
 * store values unchecked in a serializable bean.
 */
package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * A WiFi network seen by the user's device.
 */
public class UserBehaviorWifiRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -2305117959455840127L;

    private String bssid;
    private String ssid;
    /**
     * A plain Integer code with no range check; it is null until set.
     */
    private Integer type;

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
