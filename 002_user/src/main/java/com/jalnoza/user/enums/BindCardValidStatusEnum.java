/*
 * Fixed set of card-binding verification states, each pairing a numeric status with a Chinese
 * description; getDesc(Integer) maps a stored status back to its text.
 */
package com.jalnoza.user.enums;

public enum BindCardValidStatusEnum {
    /**
     * 初始状态，未绑卡
     */
    INTI(0, "初始状态，未绑卡"),
    /**
     * 认证成功
     */
    SUCCESS(1, "认证成功"),
    /**
     * 重绑卡
     */
    REBIND(2, "重绑卡"),
    /**
     * 绑定失败
     */
    FAIL(3, "绑定失败");

    private Integer status;
    private String desc;

    BindCardValidStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Overwrites the status on the shared constant itself, so every later getStatus call and
     * getDesc(Integer) lookup in the process sees the new value.
     */
    public BindCardValidStatusEnum setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public BindCardValidStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Scans the constants in declaration order and stops at the first whose status matches. When
     * none matches, including for a null argument, it returns the empty string rather than null.
     */
    public static String getDesc(Integer status){
        String desc = "";
        for (BindCardValidStatusEnum enums : BindCardValidStatusEnum.values()) {
            if (enums.getStatus() == status) {
                desc = enums.getDesc();
                break;
            }
        }
        return desc;
    }
}
