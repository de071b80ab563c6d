/*
 * Login request that adds a mobile number and nested app information to the inherited user code,
 * biz and appCode fields.
 */
package com.jalnoza.user.ro.account;

import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.app.AppInfoRO;

import java.io.Serializable;

public class UserLoginRO extends BaseRO implements Serializable{

    private static final long serialVersionUID = -4021163690049900537L;

    private String mobile;
    //APP信息
    private AppInfoRO appInfo;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public AppInfoRO getAppInfo() {
        return appInfo;
    }

    /**
     * Stores the given AppInfoRO reference as is, and a null value is accepted.
     */
    public void setAppInfo(AppInfoRO appInfo) {
        this.appInfo = appInfo;
    }
}
