/*
 * Lists status codes that satisfy the common MsgCodeEnum contract, each pairing an integer code
 * with a Chinese message. Zero marks success, 500 marks an internal server error, and the negative
 * values mark input and business errors. isSuccess checks a constant's code against zero, and
 * getEnumByType maps a raw code back to its constant with a linear scan over values().
 */
package com.jalnoza.user.ro;

import com.jalvivia.common.api.enums.MsgCodeEnum;

public enum UserStateCode implements MsgCodeEnum {
    SUCCESS(0,"成功"),
    INTERNAL_SERVER_ERROR(500,"服务器内部错误"),
    REPEAT_SUBMIT(-112, "重复提交"),
    PARAMETER_LACK(-1101, "参数缺失"),
    ILLEGAL_PARAMS(-1102, "参数异常"),
    USER_NOT_EXITS(-1103, "用户不存在"),
    USER_REGISTER_ALREADY(-1104, "用户已注册"),
    USER_FACE_RECOGNITION_NOT_EXISTS(-1105,"用户人脸识别不存在"),
    USER_FACE_RECOGNITION_TYPE_NOT_MATCH(-1106,"用户人脸识别类型不匹配"),
    USER_FACE_RECOGNITION_STATUS_NOT_MATCH(-1107,"用户人脸识别状态不匹配"),
    USER_FROZEN_NEED_APPOINT_CATEGORYCODE(-1108,"借款被拒和额度评估被拒冻结需要指定产品类目"),
    USER_HAS_APPOINT_CATEGORY_QUOTA(-1109,"用户已有指定类目额度"),
    FORBID_MULTI_ADD_TAGS_FOR_USERS(-1110,"不允许给多个用户添加标签"),
    USER_AUTH_ZM_PRESUBMIT_NOT_EXISTS(-1111,"芝麻认证预提交未成功"),
    USER_AUTH_ZM_ALREADY_AUTHORIZED(-1112,"用户芝麻已认证"),
    USER_AUTH_BANK_PRESUBMIT_NOT_EXISTS(-1113,"绑卡提交失败"),
    USER_AUTH_BANK_ALREADY_EXISTS(-1114,"该银行卡已绑定"),
    APP_NOT_SUPPORT_BANK_BIND(-1115,"该app不支持绑定银行卡"),
    BANKCAR_BIND_REPEAT(-1116,"用户已绑定此银行卡"),
    USER_BIND_BANKCARD_OVER_LIMIT(-1117,"用户绑卡超过限制"),
    USER_FROZEN_FACE(-1118,"用户人脸识别冻结"),
    USER_AUTH_FACE_OVER_TIME(-1119,"人脸识别超过每日限制"),
    /**
     * No constant uses -1120, so the codes jump from -1119 to -1121.
     */
    USER_AUTH_ALIPAY_OVER_TIME(-1121,"支付宝认证超过每日限制"),
    USER_AUTH_TAOBAO_OVER_TIME(-1122,"淘宝认证超过每日限制"),
    USER_AUTH_CREDITCARD_OVER_TIME(-1123,"信用卡认证超过每日限制"),
    USER_ALREADY_HAVE_CARRIER(-1124,"用户已认证运营商"),
    USER_AUTH_REALNAME_ALREADY(-1125,"用户已实名"),
    IDENTITYNO_HAVE_AUTHED_BY_OTHER(-1126,"身份证已被实名"),
    USER_REALNAME_NOT_MATCH_WITH_PRE(-1127,"用户多次实名信息不一致"),
    USER_ONLY_ZM_CAN_CANCEL(-1128,"芝麻才可以取消认证"),
    USER_AUTH_ZM_NOT_EXISTS(-1129,"芝麻认证信息不存在"),
    USER_AUTH_CREDITCARD_NOT_EXISTS(-1130, "信用卡认证信息不存在"),
    USER_AUTH_BANK_BIND_ERROR(-1131, "绑卡失败"),
    USER_BASE_NOT_EXISTS(-1132, "基础信息不存在"),
    USER_RESIDENTI_NOT_EXISTS(-1133, "居住信息不存在"),
    USER_CONTACT_NOT_EXISTS(-1134, "联系方式不存在"),
    USER_WORK_NOT_EXISTS(-1135, "工作信息不存在"),
    USER_AUTH_REALNAME_NOT_EXISTS(-1136, "用户未实名"),
    USER_AUTH_BANK_NOT_EXISTS(-1137,"绑卡信息不存在"),
    USER_EMERGENCY_NOT_EXISTS(-1138,"紧急联系人不存在"),
    USER_CARRIER_NOT_EXISTS(-1139, "运营商认证不存在"),
    USER_ADDRESS_BOOK_NOT_EXISTS(-1140, "通讯录不存在"),
    USER_HAVE_CATEGORY_QUOTA(-1141, "用户已有该类目额度"),
    USER_AUTH_ALIPAY_NOT_EXISTS(-1142, "支付宝认证信息不存在"),
    USER_AUTH_TAOBAO_NOT_EXISTS(-1143, "淘宝认证信息不存在");

    /**
     * This field can be changed through setCode. Enum constants are shared singletons, so such a
     * change affects every holder of that constant and also what isSuccess and getEnumByType see.
     */
    private Integer code;

    private String msg;

    UserStateCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Only the zero code counts as success; the server error and the business errors do not.
     */
    @Override
    public Boolean isSuccess() {
        // getCode returns a boxed Integer, which is unboxed for the comparison with 0. A null code
        // set through setCode would therefore throw NullPointerException here.
        return this.getCode() == 0;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Returns the constant whose code equals type, or null when nothing matches or type is null.
     * For example, -1104 gives USER_REGISTER_ALREADY and -1120 gives null.
     */
    public static UserStateCode getEnumByType(Integer type){
        UserStateCode userStateCode = null;
        for (UserStateCode enumObj : values()){
            // Calling equals on the constant's code compares values rather than Integer identity,
            // and a null type simply fails to match instead of throwing.
            if (enumObj.getCode().equals(type)){
                userStateCode = enumObj;
                // The declared codes are all distinct, so the first match is the only match.
                break;
            }
        }
        return userStateCode;
    }



}
