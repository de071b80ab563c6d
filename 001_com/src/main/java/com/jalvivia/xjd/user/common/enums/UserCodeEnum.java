/*
 * Pairs each code with its message for MsgCodeEnum, and judges success from the sign of the code
 * alone.
 */
package com.jalvivia.xjd.user.common.enums;

import com.jalvivia.common.api.enums.MsgCodeEnum;

/**
 * Error codes of the bank card service.
 */
public enum UserCodeEnum implements MsgCodeEnum {
    CARD_NOTEXIST(-2101, "银行卡不存在");

    private Integer code;
    private String msg;

    UserCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Boolean isSuccess() {
        // -2101 is below zero, so CARD_NOTEXIST reports failure.
        return code >= 0;
    }
}
