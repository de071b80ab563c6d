/*
 * Serializable base request object carrying the user code plus the biz and appCode integers that
 * subclass requests inherit; all three stay null until set.
 */
package com.jalnoza.user.ro;

import java.io.Serializable;

public class BaseRO implements Serializable{
    private static final long serialVersionUID = -1752807951289241945L;

    private String userCode;
    private Integer biz;
    private Integer appCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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
