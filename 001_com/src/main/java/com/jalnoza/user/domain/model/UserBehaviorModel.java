/*
 * Serializable holder for one user's behavior data, keyed by userCode: app info, device, a
 * UserBehaviorShumei record, Wi-Fi and GPS, one object each. The behavior factory loads and stores
 * it and also passes it to the repository's isNew check.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.behavior.UserBehaviorAppInfo;
import com.jalnoza.user.domain.model.behavior.UserBehaviorDevice;
import com.jalnoza.user.domain.model.behavior.UserBehaviorGps;
import com.jalnoza.user.domain.model.behavior.UserBehaviorShumei;
import com.jalnoza.user.domain.model.behavior.UserBehaviorWifi;

import java.io.Serializable;

public class UserBehaviorModel implements Serializable {

    /**
     * A fixed version id; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 689806608857452772L;

    /**
     * Key linking all five parts to one user.
     */
    private String userCode;

    /**
     * The appInfo field and its accessors drop the userBehavior prefix that the other four parts
     * use.
     */
    private UserBehaviorAppInfo appInfo;

    private UserBehaviorDevice userBehaviorDevice;



    private UserBehaviorShumei userBehaviorShumei;

    private UserBehaviorWifi userBehaviorWifi;

    private UserBehaviorGps userBehaviorGps;


    /**
     * Each part can be null until it is loaded or set, so readers should check before use.
     */
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public UserBehaviorAppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(UserBehaviorAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public UserBehaviorDevice getUserBehaviorDevice() {
        return userBehaviorDevice;
    }

    public void setUserBehaviorDevice(UserBehaviorDevice userBehaviorDevice) {
        this.userBehaviorDevice = userBehaviorDevice;
    }

    public UserBehaviorShumei getUserBehaviorShumei() {
        return userBehaviorShumei;
    }

    public void setUserBehaviorShumei(UserBehaviorShumei userBehaviorShumei) {
        this.userBehaviorShumei = userBehaviorShumei;
    }

    public UserBehaviorWifi getUserBehaviorWifi() {
        return userBehaviorWifi;
    }

    public void setUserBehaviorWifi(UserBehaviorWifi userBehaviorWifi) {
        this.userBehaviorWifi = userBehaviorWifi;
    }

    public UserBehaviorGps getUserBehaviorGps() {
        return userBehaviorGps;
    }

    public void setUserBehaviorGps(UserBehaviorGps userBehaviorGps) {
        this.userBehaviorGps = userBehaviorGps;
    }
}
