/*
 * Tells how an app-info record was added: code 1 for registration and code 2 for login, each with
 * a short description.
 */
package com.jalnoza.user.domain.enums;

public enum UserAppInfoAddType {
    REGISTER(1, "注册"),
    LOGIN(2, "登录");

    /**
     * Unlike the status enums here, these codes start at 1, and no constant uses 0.
     */
    private Integer type;
    private String desc;

    UserAppInfoAddType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public UserAppInfoAddType setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public UserAppInfoAddType setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
