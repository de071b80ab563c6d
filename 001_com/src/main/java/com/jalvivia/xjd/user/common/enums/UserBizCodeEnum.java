package com.jalvivia.xjd.user.common.enums;

import com.jalvivia.id.BizCode;

/**
 * Business lines that the id center numbers user codes for.
 */
public enum UserBizCodeEnum implements BizCode {
    /**
     * 用户
     */
    USER(99);

    private Integer bizCode;

    UserBizCodeEnum(Integer bizCode) {
        this.bizCode = bizCode;
    }

    @Override
    public Integer getBizCode() {
        return bizCode;
    }
}
