package com.jalnoza.user.domain.enums;

/**
 * Status of an auth kept in the auth data table (Alipay, Taobao, carrier, credit card):
 * 0 init, 1 authorized, 2 failed, 3 cancelled.
 */
public enum UserAuthStatusEnum {
    INIT(0, "初始化"),
    AUTHORIZED(1, "已认证"),
    FAIL(2, "认证失败"),
    CANCEL(3, "已取消");

    private Integer status;
    private String desc;

    UserAuthStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }
}
