package com.jalnoza.user.enums;

/**
 * Kind of credit authorization. The type codes are the authType values of the auth requests.
 */
public enum CreditAuthTypeEnum {
    /**
     * 芝麻信用
     */
    ZM(1, "芝麻信用"),
    /**
     * 银行卡
     */
    BANK(2, "银行卡"),
    /**
     * 人脸识别
     */
    FACE(3, "人脸识别"),
    /**
     * 支付宝
     */
    ALIPAY(4, "支付宝"),
    /**
     * 信用卡
     */
    CREDIT_CARD(5, "信用卡"),
    /**
     * 淘宝
     */
    TAOBAO(6, "淘宝"),
    /**
     * 运营商
     */
    CARRIER(7, "运营商");

    private Integer type;
    private String desc;

    CreditAuthTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns null for a null or unknown type.
     */
    public static CreditAuthTypeEnum getEnumByType(Integer type) {
        CreditAuthTypeEnum creditAuthTypeEnum = null;
        for (CreditAuthTypeEnum e : CreditAuthTypeEnum.values()) {
            if (e.getType().equals(type)) {
                creditAuthTypeEnum = e;
                break;
            }
        }
        return creditAuthTypeEnum;
    }
}
