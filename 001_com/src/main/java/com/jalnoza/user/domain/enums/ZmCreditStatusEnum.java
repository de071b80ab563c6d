/*
 * Status codes for a credit result, using the same codes as the face recognition status (-1, 1,
 * 0), plus a reverse lookup from code to constant.
 */
package com.jalnoza.user.domain.enums;

public enum ZmCreditStatusEnum {
    INIT(-1, "初始化"),
    SUCCESS(1, "成功"),
    FAIL(0, "失败");

    private Integer type;
    private String desc;

    ZmCreditStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public ZmCreditStatusEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ZmCreditStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, e.g. 0 gives FAIL; an unknown code or null gives null, so callers must check.
     */
    public static ZmCreditStatusEnum getEnumByType(Integer type) {
        ZmCreditStatusEnum zmCreditStatusEnum = null;
        for (ZmCreditStatusEnum enumObj : ZmCreditStatusEnum.values()) {
            // equals compares the boxed codes by value, not by reference.
            if (enumObj.getType().equals(type)) {
                zmCreditStatusEnum = enumObj;
                break;
            }
        }
        return zmCreditStatusEnum;
    }
}
