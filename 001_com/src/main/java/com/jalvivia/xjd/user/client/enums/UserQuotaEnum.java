package com.jalvivia.xjd.user.client.enums;

/**
 * Quota evaluation state stored in user_quota.status; the types are those of
 * com.jalnoza.user.enums.QuotaEnum, which reads the same column.
 */
public enum UserQuotaEnum {
    NOT_EVALUATED(0),
    CREDIT_SCORE_LACK(1),
    NEED_WAIT_MONTH(2),
    PASS(3);

    private Integer type;

    UserQuotaEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns null for a null or unknown type.
     */
    public static UserQuotaEnum getEnumByType(Integer type) {
        for (UserQuotaEnum e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }
}
