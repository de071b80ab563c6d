/*
 * Marital status choices typed 0 to 3, each with a Chinese label. The label list keeps declaration
 * order for selection, and the lookups turn a saved type or chosen label back into a constant,
 * returning null when nothing matches.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 婚姻
 */

public enum MarriageEnum {
    //未婚 0
    NOT_MARRIED(0, "未婚"),
    //已婚已育 1
    MARRIED_AND_PROCREATED(1, "已婚已育"),
    //已婚未育 2
    MARRIED_AND_NOT_PROCREATED(2, "已婚未育"),
    //其他 3
    OTHER(3, "其他");


    /**
     * Types start at 0, so a stored zero means NOT_MARRIED and is a valid value, not an unset one.
     */
    private Integer type;
    private String desc;

    MarriageEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Alters the shared constant, which changes what getEnumByType matches for all callers.
     */
    public MarriageEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public MarriageEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
    /**
     * Builds a new list each call, ordered unmarried, married with children, married without
     * children, other.
     */
    public static List<String> getDescList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (MarriageEnum enumObj : MarriageEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }
    /**
     * Stops at the first equal type; null or a value such as 4 returns null.
     */
    public static MarriageEnum getEnumByType(Integer type) {
        MarriageEnum userMarriageEnum = null;
        for (MarriageEnum enumObj : MarriageEnum.values()) {
            if (enumObj.getType().equals(type)) {
                userMarriageEnum = enumObj;
                break;
            }
        }
        return userMarriageEnum;
    }

    /**
     * Requires the exact declared label; other text or null returns null.
     */
    public static MarriageEnum getEnumByDesc(String desc) {
        MarriageEnum userMarriageEnum = null;
        for (MarriageEnum enumObj : MarriageEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                userMarriageEnum = enumObj;
                break;
            }
        }
        return userMarriageEnum;
    }

}
