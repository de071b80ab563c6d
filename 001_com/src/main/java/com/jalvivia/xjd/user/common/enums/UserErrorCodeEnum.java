/*
 * Catalogue of user-service failures, each pairing a negative code with a Chinese message. Because
 * it implements MsgCodeEnum, an entry can be passed straight to Response.error. isSuccess reports
 * false for every entry, since all codes here are below zero.
 */
package com.jalvivia.xjd.user.common.enums;

import com.jalvivia.common.api.enums.MsgCodeEnum;

/**
 * Error codes of the older user services; each is a negative code with its message.
 */
public enum UserErrorCodeEnum implements MsgCodeEnum {
    USER_NOT_EXIST(-2001, "用户不存在"),
    MOBILE_FORMAT_WRONG(-2002, "手机号格式错误"),
    MOBILE_EXIST(-2003, "手机号已注册"),
    PASSWORD_NOT_SETTED(-2004, "密码未设置"),
    PASSWORD_NOT_CORRECT(-2005, "密码错误"),
    PASSWORD_SETTED(-2006, "密码已设置"),
    PARAM_ERROR(-2007, "参数错误"),
    FROZEN(-2008, "用户已冻结"),
    FROZEN_NOT_EXIST(-2009, "冻结类型不存在"),
    FROZEN_MAP_NEED_CATEGORY_CODE(-2010, "该冻结类型需要指定产品类目"),
    FROZEN_MAP_NOT_EXIST(-2011, "冻结记录不存在"),
    USER_DEVICE_NOT_BINDED(-2012, "设备未绑定"),
    USER_TOKEN_NOT_EXIST(-2013, "登录信息不存在或已过期"),
    NO_CONTACT_INFO(-2015, "资料未完善"),
    QUERY_QUOTA_ERROR(-2016, "查询额度失败"),
    EVALUATE_QUOTA_ALREADY(-2017, "额度已评估"),
    EVALUATE_QUOTA_LESS_THEN_30DAYS(-2018, "距上次评估不足30天"),
    ZM_AUTH_REPEAT(-2019, "额度评估进行中"),
    USER_NOT_AUTHED(-2020, "用户未授权"),
    CAN_NOT_EVALUATE_QUOTA(-2021, "无法评估额度");

    private Integer code;
    private String msg;

    UserErrorCodeEnum(Integer code, String msg) {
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

    /**
     * A code counts as success when it is zero or above.
     */
    @Override
    public Boolean isSuccess() {
        // This is only a sign check. Every entry listed here is negative, so it returns false for
        // all of them; a new entry with code 0 or above would count as success.
        return code >= 0;
    }
}
