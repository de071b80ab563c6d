/*
 * Relationship choices for a friend contact: friend, colleague and schoolmate, typed 1 to 3, each
 * with a Chinese label. Labels are listed in declaration order for selection, and lookups by type
 * or label return the matching constant or null.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人（朋友）关系
 */
public enum ContactFriendTypeEnum {
    //朋友 1
    FRIEND(1, "朋友"),
    //同事 2
    COLLEAGUE(2, "同事"),
    //同学 3
    SCHOOLMATE(3, "同学");

    private Integer type;
    private String desc;

    ContactFriendTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Changes the shared constant for the whole process, including what getEnumByType matches.
     */
    public ContactFriendTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ContactFriendTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
    /**
     * Creates a fresh list each time, so editing the result never alters the enum.
     */
    public static List<String> getDescList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (ContactFriendTypeEnum enumObj : ContactFriendTypeEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }
    /**
     * Returns the first constant with an equal type; null or a value such as 4 returns null.
     */
    public static ContactFriendTypeEnum getEnumByType(Integer type) {
        ContactFriendTypeEnum userContactFriendTypeEnum = null;
        for (ContactFriendTypeEnum enumObj : ContactFriendTypeEnum.values()) {
            if (enumObj.getType().equals(type)) {
                userContactFriendTypeEnum = enumObj;
                break;
            }
        }
        return userContactFriendTypeEnum;
    }

    /**
     * Needs the exact declared Chinese label; any other text, or null, returns null.
     */
    public static ContactFriendTypeEnum getEnumByDesc(String desc) {
        ContactFriendTypeEnum userContactFriendTypeEnum = null;
        for (ContactFriendTypeEnum enumObj : ContactFriendTypeEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                userContactFriendTypeEnum = enumObj;
                break;
            }
        }
        return userContactFriendTypeEnum;
    }

}
