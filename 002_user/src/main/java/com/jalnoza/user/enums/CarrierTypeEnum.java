/*
 * Carrier data sources, each with a numeric type and a short description; getEnumByType converts a
 * stored type back into a constant.
 */
package com.jalnoza.user.enums;

/**
 * 运营商类型：1、51；2、融360；
 */
public enum CarrierTypeEnum {
    /**
     * 1、51；
     */
    CARRIER_51(1, "51"),
    /**
     * 2、融360；
     */
    RONG_360(2, "融360");

    private Integer type;
    private String desc;

    CarrierTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public CarrierTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public CarrierTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Checks every constant without breaking out, so a duplicate type would resolve to the last
     * one. Null or an unknown value such as 3 gives null.
     */
    public static CarrierTypeEnum getEnumByType(Integer type) {
        CarrierTypeEnum carrierTypeEnum = null;
        for (CarrierTypeEnum e : CarrierTypeEnum.values()) {
            if (e.getType().equals(type)) {
                carrierTypeEnum = e;
            }
        }
        return carrierTypeEnum;
    }
}
