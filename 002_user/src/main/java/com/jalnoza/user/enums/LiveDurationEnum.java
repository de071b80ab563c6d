/*
 * Choices for how long someone has lived at an address, typed 1 to 4 from under six months to over
 * three years, each with a Chinese label. The label list keeps that ascending order, and the
 * lookups map a saved type or a chosen label back to a constant, or null.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 居住时长
 */
public enum LiveDurationEnum {
    //6个月以下 1
    UNDER_SIX_MONTH(1, "6个月以下"),
    //6-12个月 2
    SIX_TO_ONE_YEAR(2, "6-12个月"),
    //1-3年 3
    ONE_TO_THREE_YEAR(3, "1-3年"),
    //3年以上 4
    MORE_THEN_THREE_YEAR(4, "3年以上");

    LiveDurationEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * The type grows with the duration, so comparing types compares durations; for example 3, one
     * to three years, is longer than 2, six to twelve months.
     */
    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    public LiveDurationEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public LiveDurationEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
    /**
     * Returns a new list of the four labels in ascending duration order.
     */
    public static List<String> getDescList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (LiveDurationEnum enumObj : LiveDurationEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }
    /**
     * Stops at the first equal type; 0, 5 or null give null.
     */
    public static LiveDurationEnum getEnumByType(Integer type) {
        LiveDurationEnum userLiveDurationEnum = null;
        for (LiveDurationEnum enumObj : LiveDurationEnum.values()) {
            if (enumObj.getType().equals(type)) {
                userLiveDurationEnum = enumObj;
                break;
            }
        }
        return userLiveDurationEnum;
    }

    /**
     * Exact text comparison; a label such as "6到12个月" that differs from the declared "6-12个月"
     * finds nothing.
     */
    public static LiveDurationEnum getEnumByDesc(String desc) {
        LiveDurationEnum userLiveDurationEnum = null;
        for (LiveDurationEnum enumObj : LiveDurationEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                userLiveDurationEnum = enumObj;
                break;
            }
        }
        return userLiveDurationEnum;
    }

}
