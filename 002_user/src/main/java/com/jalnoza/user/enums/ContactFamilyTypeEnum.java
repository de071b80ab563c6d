/*
 * Relationship choices for a family contact, each a numeric type with a Chinese label. The
 * description list supplies the labels in declaration order for selection. The two lookups turn
 * either a saved type or a selected label back into a constant, with null meaning no match.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人 （家庭联系人）关系
 */
public enum ContactFamilyTypeEnum {

    //父母 1
    PARENTS(1, "父母"),
    //兄弟姐妹 2
    BROTHERS_OR_SISTERS(2, "兄弟姐妹"),
    //配偶 3
    SPOUSE(3, "配偶");

    private Integer type;
    private String desc;

    ContactFamilyTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Mutates the shared constant, so a changed type also changes what getEnumByType returns.
     */
    public ContactFamilyTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ContactFamilyTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
    /**
     * Returns a new list on every call, ordered parents, siblings, spouse, which matches types 1,
     * 2 and 3.
     */
    public static List<String> getDescList(){
        //初始化list集合
        List<String> list = new ArrayList<>();
        for (ContactFamilyTypeEnum enumObj : ContactFamilyTypeEnum.values()) {
            list.add(enumObj.getDesc());
        }
        return list;
    }

    /**
     * Stops at the first equal type; null or a value outside 1 to 3 gives null.
     */
    public static ContactFamilyTypeEnum getEnumByType(Integer type) {
        ContactFamilyTypeEnum userContactFamilyTypeEnum = null;
        for (ContactFamilyTypeEnum enumObj : ContactFamilyTypeEnum.values()) {
            if (enumObj.getType().equals(type)) {
                userContactFamilyTypeEnum = enumObj;
                break;
            }
        }
        return userContactFamilyTypeEnum;
    }

    /**
     * The label comparison is exact, so only the same Chinese text as declared finds a constant.
     */
    public static ContactFamilyTypeEnum getEnumByDesc(String desc) {
        ContactFamilyTypeEnum userContactFamilyTypeEnum = null;
        for (ContactFamilyTypeEnum enumObj : ContactFamilyTypeEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                userContactFamilyTypeEnum = enumObj;
                break;
            }
        }
        return userContactFamilyTypeEnum;
    }
}
