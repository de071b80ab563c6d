/*
 * Display states of a credit-card bill import, numbered 0 to 5: no bill, importing, imported,
 * failed, expired and cancelled. getEnumByType maps a stored number to its state.
 */
package com.jalnoza.user.enums;

/**
 * 信用卡账单展示状态：0、无账单；1、初始化，导入中；2、已导入；3、导入失败；4、已过期；5、已取消
 */
public enum CreditCardBillShowStatusEnum {
    /**
     * 无账单
     */
    NO_BILL(0, "无账单"),
    /**
     * 初始化，导入中
     */
    IMPORTING(1, "初始化，导入中"),
    /**
     * 已导入
     */
    IMPORTED(2, "已导入"),
    /**
     * 导入失败
     */
    FAIL(3, "导入失败"),
    /**
     * 已过期
     */
    EXPIRED(4, "已过期"),
    /**
     * 已取消
     */
    CANCELED(5, "已取消");

    /**
     * Numbering starts at 0, so a stored zero is a real state, NO_BILL, not an unset marker.
     */
    private Integer type;
    private String desc;

    CreditCardBillShowStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public CreditCardBillShowStatusEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public CreditCardBillShowStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Compares every constant without an early exit. Null or a number above 5 returns null, which
     * callers must tell apart from NO_BILL.
     */
    public static CreditCardBillShowStatusEnum getEnumByType(Integer type) {
        CreditCardBillShowStatusEnum creditCardBillStatusEnum = null;
        for (CreditCardBillShowStatusEnum e : CreditCardBillShowStatusEnum.values()) {
            if (e.getType().equals(type)) {
                creditCardBillStatusEnum = e;
            }
        }
        return creditCardBillStatusEnum;
    }
}
