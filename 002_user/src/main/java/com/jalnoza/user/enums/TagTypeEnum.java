/*
 * Defines the categories of user tags, from ALL (code 0) through AUDIT (code 5), and looks them up
 * by integer code or lists them all; setters alter the shared constant itself.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 用户标签枚举类
 */
public enum TagTypeEnum {

    ALL(0, "所有"),

    THIRD_PART_DATA(1, "第三放数据"),

    CONTACT_AND_CARRIER(2, "通信录和运营商"),

    REAL_NAME(3, "实名相关"),

    COLLECTION(4, "催收"),

    AUDIT(5, "信审"),
    ;
    private Integer type;

    private String desc;

    TagTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public TagTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public TagTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Scans every constant without stopping early; a null or unknown code yields null, and 4 gives
     * COLLECTION.
     */
    public static TagTypeEnum getEnumByType(Integer type) {
        TagTypeEnum userTagTypeEnum = null;
        for (TagTypeEnum u : TagTypeEnum.values()) {
            if (u.getType().equals(type)) {
                userTagTypeEnum = u;
            }
        }
        return userTagTypeEnum;
    }

    /**
     * Builds a new list in declaration order with ALL first, so callers may change it without
     * touching the enum.
     */
    public static List<TagTypeEnum> getEnums() {

        List<TagTypeEnum> userTagTypeEnumList = new ArrayList<>();

        for (TagTypeEnum userTagTypeEnum : TagTypeEnum.values()) {
            userTagTypeEnumList.add(userTagTypeEnum);
        }

        return userTagTypeEnumList;
    }

}
