/*
 * Maps one access account row: ids linking it to a user and a customer, the login mobile, the app
 * and biz codes, credentials and an avatar. It is a plain serializable bean with no logic. Every
 * field is nullable, and setters store values as given without checks or conversion.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's access account in one app: login mobile, password, token and the customer it belongs to.
 */
public class UserAccessEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; stays null until the row is stored.
     */
    private Long id;
    private String userCode;
    /**
     * Links this account to a customer, alongside userCode; nothing here keeps the two codes
     * consistent.
     */
    private String customerCode;
    private String mobile;
    private String appCode;
    /**
     * A raw integer code whose values are not checked here.
     */
    private Integer biz;
    /**
     * Stored and returned exactly as set; this class does no encoding of its own.
     */
    private String passWord;
    private String token;
    /**
     * Paired with token; nothing here compares it with the current time.
     */
    private Date expireDate;
    /**
     * Also present on UserBaseEntity; the two values are not kept in step here.
     */
    private String avatar;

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

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public Integer getBiz() {
        return biz;
    }

    public void setBiz(Integer biz) {
        this.biz = biz;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    /**
     * Keeps the caller's Date object itself, not a copy.
     */
    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
