package com.jalvivia.xjd.user.client.enums;

/**
 * The app a user belongs to; the code is the app code stored on the access row.
 */
public enum AppCodeEnum {
    JYD("1");

    private String code;

    AppCodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
