/*
 * Occupation choices, each pairing a numeric type with a Chinese label. getDescList supplies the
 * labels in declaration order, for example to fill a picker. getEnumByType and getEnumByDesc map a
 * stored code or a chosen label back to a constant, and return null when nothing matches.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业
 */
public enum CareerEnum {
    //程序员/设计师/产品经理	1
    IT_ER(1, "程序员/设计师/产品经理"),
    //教师 3
    TEACHER(3, "教师"),
    //服务员 4
    WAITER(4, "服务员"),
    //司机 5
    DRIVER(5, "司机"),
    //厨师 6
    COOK(6, "厨师"),
    //理发师 7
    BARBER(7, "理发师"),
    //教练 8
    COACH(8, "教练"),
    //文员 9
    CLERK(9, "文员"),
    //销售经理 10
    SALES(10, "销售经理"),
    //客服专员 11
    SERVICEMAN(11, "客服专员"),
    //采购员 12
    BUYER(12, "采购员"),
    //营业员 13
    ASSISTANT(13, "营业员"),
    //网店店长 14
    ONLINE_SHOP(14, "网店店长"),
    //维修工 15
    MAINTENANCE(15, "维修工"),
    //快递员 16
    COURIER(16, "快递员"),
    //律师 17
    LAWYER(17, "律师"),
    //翻译 18
    TRANSLATOR(18, "翻译"),
    //编辑 19
    EDITOR(19, "编辑"),
    //会计 20
    ACCOUNTANT(20, "会计"),
    //医生 21
    DOCTOR(21, "医生"),
    //工程师 22
    ENGINEER(22, "工程师"),
    //其他 23
    OTHER(23, "其他");

    CareerEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Codes are not contiguous: they start at 1 and then jump to 3, so no constant carries type 2.
     */
    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    /**
     * Setters modify the shared constant, which also changes what the lookups match for everyone
     * in the process.
     */
    public CareerEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public CareerEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Builds a new mutable list on each call, one label per constant in declaration order, so the
     * first entry is the IT label and the last is the "other" label. Callers may change the list
     * without affecting the enum.
     */
    public static List<String> getDescList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (CareerEnum enumObj : CareerEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }

    /**
     * Uses Integer.equals, so a null argument or an unused code such as 2 or 24 returns null
     * instead of throwing.
     */
    public static CareerEnum getEnumByType(Integer type) {
        CareerEnum userCareerEnum = null;
        for (CareerEnum enumObj : CareerEnum.values()) {
            if (enumObj.getType().equals(type)) {
                userCareerEnum = enumObj;
                break;
            }
        }
        return userCareerEnum;
    }

    /**
     * Matches the label text exactly; a label with extra spaces, or a null argument, returns null.
     */
    public static CareerEnum getEnumByDesc(String desc) {
        CareerEnum userCareerEnum = null;
        for (CareerEnum enumObj : CareerEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                userCareerEnum = enumObj;
                break;
            }
        }
        return userCareerEnum;
    }


}
