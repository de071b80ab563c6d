/*
 * Holds five contact handles for a user as plain strings in a serializable bean, and the setters
 * store them without any format check.
 */
package com.jalnoza.user.ro.base;

import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Personal contact ways.
 */
public class UserContactRO extends BaseRO implements BaseComplete, Serializable {

    private static final long serialVersionUID = 3628911135909874012L;

    private String weixin;
    private String sina;
    private String qq;
    private String mobile;
    private String email;

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getSina() {
        return sina;
    }

    public void setSina(String sina) {
        this.sina = sina;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Every field is optional, so a saved contact record counts as complete.
     */
    @Override
    public Boolean isComplete() {
        // Returns true whatever the fields hold, even when all five are null, so a caller asking
        // isComplete of this part always gets true.
        return true;
    }
}
