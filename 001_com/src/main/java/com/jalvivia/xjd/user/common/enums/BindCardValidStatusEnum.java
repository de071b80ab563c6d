package com.jalvivia.xjd.user.common.enums;

/**
 * Bank card bind status as stored on the bank row; the same values as
 * com.jalnoza.user.enums.BindCardValidStatusEnum (1 = bound).
 */
public enum BindCardValidStatusEnum {
    init_status(0),
    valid_suc(1),
    valid_rebind(2);

    private Integer status;

    BindCardValidStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
