package com.jalnoza.user.domain.model;

import java.io.Serializable;

/**
 * A user's access record: user code, mobile and customer code within one app and biz. appCode is
 * an Integer here and text in the table, so it is converted by hand.
 */
public class UserAccessModel implements Serializable {

    private static final long serialVersionUID = -2871470367415722309L;

    private Long id;

    private String userCode;

    private String mobile;

    private String customerCode;

    private Integer biz;

    private Integer appCode;

    public UserAccessModel() {
    }

    public UserAccessModel(String userCode, String mobile) {
        this.userCode = userCode;
        this.mobile = mobile;
    }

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

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Integer getBiz() {
        return biz;
    }

    public void setBiz(Integer biz) {
        this.biz = biz;
    }

    public Integer getAppCode() {
        return appCode;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }
}
