/*
 * Maps a user's own contact details, from mobile and email to three social account ids. It is a
 * plain serializable bean with no validation.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A user's own contact details: mobile, email, QQ, WeChat and Weibo.
 */
public class UserBaseContactEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * Separate from the login mobile on UserAccessEntity; nothing here keeps the two in step.
     */
    private String mobile;
    /**
     * Stored as given, with no format check.
     */
    private String email;
    /**
     * qq, weixin and sina are kept as free strings; each is nullable.
     */
    private String qq;
    private String weixin;
    private String sina;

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

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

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
}
