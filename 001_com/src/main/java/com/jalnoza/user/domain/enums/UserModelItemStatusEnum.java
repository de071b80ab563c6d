/*
 * Action codes for one model item: 0 leaves it untouched, 1 adds it, 2 updates it, and 3 updates
 * it and moves it into history.
 */
package com.jalnoza.user.domain.enums;

public enum UserModelItemStatusEnum {
    DEFAULT(0, "默认，不操作"),
    ADD(1, "新增"),
    UPDATE(2, "更新"),
    UPDATE_AND_HISTORIZATION(3, "更新并且移入历史"),
    /**
     * The lone semicolon ends the constant list, so a new constant can go above it without editing
     * the previous line.
     */
    ;
    private Integer type;
    private String desc;

    UserModelItemStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public UserModelItemStatusEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public UserModelItemStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

}
