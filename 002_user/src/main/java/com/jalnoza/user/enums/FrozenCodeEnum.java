/*
 * Reasons an account is frozen, keyed by a five-character string code; getEnumByCode turns a
 * stored code back into its reason.
 */
package com.jalnoza.user.enums;

public enum FrozenCodeEnum {
    /**
     * 账号冻结
     */
    FROZEN("00001", "账号冷冻"),
    /**
     * 人脸识别冻结
     */
    FACE_RECONGNITION("00002", "人脸识别冻结"),
    /**
     * 借款被拒绝冻结
     */
    BORROW_REJECT("00003", "借款被拒绝冷冻"),
    /**
     * 额度评估被拒绝冻结
     */
    EVALUATE_REJECT("00004", "额度评估冷冻");

    /**
     * Codes keep their leading zeros as text, from "00001" to "00004".
     */
    private String code;
    private String desc;

    FrozenCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public FrozenCodeEnum setCode(String code) {
        this.code = code;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public FrozenCodeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Matches the whole string with equals, so "00002" returns FACE_RECONGNITION while "2" or null
     * returns null. Every constant is checked even after a match.
     */
    public static FrozenCodeEnum getEnumByCode(String code) {
        FrozenCodeEnum frozenCodeEnum = null;

        for (FrozenCodeEnum b : FrozenCodeEnum.values()) {
            if (b.getCode().equals(code)) {
                frozenCodeEnum = b;
            }
        }
        return frozenCodeEnum;
    }
}
