/*
 * Education levels ordered from below high school up to doctorate, each with a numeric type from 1
 * to 6 and a Chinese label. Two identical list builders return the labels in that order, and the
 * lookups convert a saved type or a chosen label back into a level.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

public enum EducationEnum {
    /**
     * 高中以下
     */
    UNDER_HIGHSCHOOL(1, "高中以下"),
    /**
     * 高中
     */
    HIGHSCHOOL(2, "高中"),
    /**
     * 大专
     */
    JUNIOR(3, "大专"),
    /**
     * 本科
     */
    BACHELOR(4, "本科"),
    /**
     * 硕士
     */
    MASTER(5, "硕士"),
    /**
     * 博士
     */
    DOCTOR(6, "博士");

    /**
     * The type rises with the level, so a higher number means a higher degree; for example
     * BACHELOR, 4, ranks above JUNIOR, 3.
     */
    private Integer type;
    private String desc;

    EducationEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setting a new type on a constant changes it for every caller and for both lookups.
     */
    public EducationEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public EducationEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
    /**
     * Produces the same labels in the same order as getDescList, as a separate new list.
     */
    public static List<String> userEducationEnumList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (EducationEnum enumObj : EducationEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }
    public static List<String> getDescList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (EducationEnum enumObj : EducationEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }
    /**
     * Stops at the first equal type; 0, 7 or null return null.
     */
    public static EducationEnum getEnumByType(Integer type) {
        EducationEnum userEducationEnum = null;
        for (EducationEnum enumObj : EducationEnum.values()) {
            if (enumObj.getType().equals(type)) {
                userEducationEnum = enumObj;
                break;
            }
        }
        return userEducationEnum;
    }

    /**
     * Requires an exact match on the label text; anything else returns null.
     */
    public static EducationEnum getEnumByDesc(String desc) {
        EducationEnum userEducationEnum = null;
        for (EducationEnum enumObj : EducationEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                userEducationEnum = enumObj;
                break;
            }
        }
        return userEducationEnum;
    }

}
