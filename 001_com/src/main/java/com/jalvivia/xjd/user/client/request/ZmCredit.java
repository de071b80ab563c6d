package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A user's Zhima credit authorisation; detail is the Zhima score that initZmScore fills in
 * (null until then).
 */
public class ZmCredit implements Serializable {

    private static final long serialVersionUID = 1L;

    private String openId;
    private Integer detail;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Integer getDetail() {
        return detail;
    }

    public void setDetail(Integer detail) {
        this.detail = detail;
    }
}
