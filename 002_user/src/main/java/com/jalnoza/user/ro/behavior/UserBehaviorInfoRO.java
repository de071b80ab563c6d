/*
 * Bundles four kinds of client behavior data for one user into a single serializable bean so they
 * travel together: device, fingerprint, GPS and WiFi. It holds only references, so setting one
 * part leaves the others untouched. Nothing checks that the parts describe the same device or the
 * same moment.
 */
package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Device, Shumei fingerprint, GPS and WiFi data of a user; each part may be null.
 */
public class UserBehaviorInfoRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -4475369242306782329L;

    private UserBehaviorDeviceRO userBehaviorDevice;
    private UserBehaviorDeviceShumeiRO userBehaviorDeviceShumei;
    private UserBehaviorGpsRO userBehaviorGps;
    /**
     * A single WiFi record rather than a list, so only one network can travel per bean.
     */
    private UserBehaviorWifiRO userBehaviorWifi;

    public UserBehaviorDeviceRO getUserBehaviorDevice() {
        return userBehaviorDevice;
    }

    public void setUserBehaviorDevice(UserBehaviorDeviceRO userBehaviorDevice) {
        this.userBehaviorDevice = userBehaviorDevice;
    }

    public UserBehaviorDeviceShumeiRO getUserBehaviorDeviceShumei() {
        return userBehaviorDeviceShumei;
    }

    public void setUserBehaviorDeviceShumei(UserBehaviorDeviceShumeiRO userBehaviorDeviceShumei) {
        this.userBehaviorDeviceShumei = userBehaviorDeviceShumei;
    }

    public UserBehaviorGpsRO getUserBehaviorGps() {
        return userBehaviorGps;
    }

    public void setUserBehaviorGps(UserBehaviorGpsRO userBehaviorGps) {
        this.userBehaviorGps = userBehaviorGps;
    }

    public UserBehaviorWifiRO getUserBehaviorWifi() {
        return userBehaviorWifi;
    }

    public void setUserBehaviorWifi(UserBehaviorWifiRO userBehaviorWifi) {
        this.userBehaviorWifi = userBehaviorWifi;
    }
}
