/*
 * Holds a user's own contact channels as five independent strings, each set and read through its
 * own accessor with no format check.
 */
package com.jalnoza.user.domain.model.base;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * A user's own contact details.
 */
public class UserContact extends UserAbstractStatus {

    private static final long serialVersionUID = 6657651141171826872L;

    /**
     * Each handle may be null; this class requires none of them.
     */
    private String weixin;

    private String sina;

    private String qq;

    /**
     * Separate from the mobile fields of BankCredit and UserAccessModel; nothing here keeps them
     * equal.
     */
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
}
