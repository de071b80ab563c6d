/*
 * Holds one Wi-Fi network seen for a user: its name, its access point identifier and an Integer
 * type, all mutable and unchecked.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A Wi-Fi network a user was connected to.
 */
public class UserBehaviorWifiEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * Network names may be empty or repeat across networks, so ssid alone does not tell two
     * networks apart; bssid is the field that separates them.
     */
    private String ssid;
    private String bssid;
    private Integer type;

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

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
