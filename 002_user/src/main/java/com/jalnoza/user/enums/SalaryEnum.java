/*
 * Defines the income brackets a user can pick, each with an integer type code and a display text,
 * and converts between constants, codes and texts; setters alter the shared constant that later
 * lookups read.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 用户收入枚举类
 */
public enum SalaryEnum {

    UNDER_2000(1, "2000以下"),
    BETWEEN_2000_AND_4000(2, "2000-4000元"),
    BETWEEN_4000_AND_6000(3, "4000-6000元"),
    MORE_THAN_6000(4, "6000元以上"),
    ;

    private Integer type;

    private String desc;

    SalaryEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public SalaryEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public SalaryEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Texts come back in declaration order, in a new list.
     */
    public static List<String> getDescList() {

        List<String> list = new ArrayList<>();

        for (SalaryEnum enumObj : SalaryEnum.values()) {

            list.add(enumObj.getDesc());
        }

        return list;
    }

    /**
     * Returns the first constant whose code equals type, e.g. 2 gives BETWEEN_2000_AND_4000; null
     * or codes outside 1 to 4 yield null.
     */
    public static SalaryEnum getEnumByType(Integer type) {

        SalaryEnum userSalaryEnum = null;

        for (SalaryEnum enumObj : SalaryEnum.values()) {

            if (enumObj.getType().equals(type)) {

                userSalaryEnum = enumObj;
                break;
            }
        }

        return userSalaryEnum;
    }

    /**
     * Needs an exact text match such as "4000-6000元"; a null or unlisted text yields null.
     */
    public static SalaryEnum getEnumByDesc(String desc) {

        SalaryEnum userSalaryEnum = null;

        for (SalaryEnum enumObj : SalaryEnum.values()) {

            if (enumObj.getDesc().equals(desc)) {

                userSalaryEnum = enumObj;
                break;
            }
        }

        return userSalaryEnum;
    }

}
