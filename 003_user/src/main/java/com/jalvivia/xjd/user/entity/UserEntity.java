/*
 * Holds one person row: userCode and customerCode, name, identity number, mobile, app code, biz
 * and user type. All fields are mutable through plain getters and setters, with no checks.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A customer row: the person behind one or more access accounts (name, identity number, customer code).
 */
public class UserEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * Separate from userCode; nothing here keeps the two in a fixed relation or stops several rows
     * from sharing one customerCode.
     */
    private String customerCode;
    private String name;
    /**
     * Text, so leading zeros survive; no length or checksum check is made.
     */
    private String identityNo;
    private String mobile;
    /**
     * Plain text; compare it with equals, since == on two Strings tests identity.
     */
    private String appCode;
    private Integer biz;
    /**
     * Integer code; unboxing null into an int throws NullPointerException.
     */
    private Integer userType;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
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

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
