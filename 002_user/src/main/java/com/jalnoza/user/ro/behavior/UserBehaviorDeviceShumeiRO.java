/*
 * Carries a device fingerprint result for a user as a serializable bean of three fields, with
 * plain accessors and no checks.
 */
package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Shumei device fingerprint: device id, fingerprint url and platform.
 */
public class UserBehaviorDeviceShumeiRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -1432253810850263734L;

    private String smid;
    private String fingerInfoUrl;
    /**
     * Spelled platForm, so the accessors are getPlatForm and setPlatForm, and any mapping by bean
     * property name must use that exact spelling.
     */
    private Integer platForm;

    public String getSmid() {
        return smid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

    public String getFingerInfoUrl() {
        return fingerInfoUrl;
    }

    public void setFingerInfoUrl(String fingerInfoUrl) {
        this.fingerInfoUrl = fingerInfoUrl;
    }

    public Integer getPlatForm() {
        return platForm;
    }

    public void setPlatForm(Integer platForm) {
        this.platForm = platForm;
    }
}
