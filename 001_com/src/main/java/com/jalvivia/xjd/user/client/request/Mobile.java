package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A mobile number as the older client API carries it.
 */
public class Mobile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
