/*
 * Two card-binding channels, each with an integer code and a text type. The static lookups turn
 * either a stored code or a type string back into a constant, and return null when nothing
 * matches.
 */
package com.jalnoza.user.enums;

public enum CardBindTypeEnum {
    /**
     * 51卡
     */
    CARD_51(1, "51card"),
    /**
     * LL卡
     */
    CARD_LL(2, "LLcard");

    private Integer code;
    private String type;

    CardBindTypeEnum(Integer code, String type) {
        this.code = code;
        this.type = type;
    }

    public Integer getCode() {
        return code;
    }

    public CardBindTypeEnum setCode(Integer code) {
        this.code = code;
        return this;
    }

    public String getType() {
        return type;
    }

    /**
     * Changing the type here changes what getEnumByType will match for every caller.
     */
    public CardBindTypeEnum setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Walks every constant without stopping early, so the last match would win. The comparison is
     * exact and case-sensitive: "51card" finds CARD_51, but "51Card" or null yields null.
     */
    public static CardBindTypeEnum getEnumByType(String type) {
        CardBindTypeEnum userBindCardTypeEnum = null;

        for (CardBindTypeEnum b : CardBindTypeEnum.values()) {
            if (b.getType().equals(type)) {
                userBindCardTypeEnum = b;
            }
        }
        return userBindCardTypeEnum;
    }

    /**
     * Returns null for a code outside the declared ones, for example 3.
     */
    public static CardBindTypeEnum getEnumByCode(Integer code) {
        CardBindTypeEnum userBindCardTypeEnum = null;

        for (CardBindTypeEnum b : CardBindTypeEnum.values()) {
            if (b.getCode() == code) {
                userBindCardTypeEnum = b;
            }
        }
        return userBindCardTypeEnum;
    }
}
