package com.jalvivia.xjd.user.client.request;

import java.io.Serializable;

/**
 * A password as the older client API carries it (stored as given).
 */
public class Password implements Serializable {

    private static final long serialVersionUID = 1L;

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
