package com.jalvivia.xjd.user.client.enums;

/**
 * Kind of customer, stored as user.user_type. The code names no constant.
 */
public enum UserTypeEnum {
    ;

    private Integer type;

    UserTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
