/*
 * Pairs each user progress status with an integer code and a description, and finds constants by
 * either value. The statuses cover login, profile, carrier, bank card, face recognition, order,
 * loan, third-party verifications and data migration. Codes do not follow declaration order: 17
 * sits between 4 and 5. Lists built from values() therefore run in declaration order, not code
 * order.
 */
package com.jalnoza.user.enums;

import java.util.ArrayList;
import java.util.List;

public enum UserBehaviorEnum {
    APP_LOGIN_STTUS(0,"用户登录状态"),
    INFO_OVER_STATUS(1,"用户信息完成状态"),
    OPERATOR_OVER_STATUS(2,"用户运营商完成状态"),
    BANK_OVER_STATUS(3,"用户完成银行卡绑定状态"),
    USER_FACE_OVER_STATUS(4,"用户人脸识别完成状态"),
    USER_FACE_FAIL_STATUS(17,"用户人脸识别失败状态"),
    ORDER_APPLY_STATUS(5,"用户订单申请状态"),
    ORDER_PASS_STATUS(6,"用户订单通过状态"),
    SERVICE_PAY_STATUS(7,"用户支付服务费状态"),
    LOAN_STATUS(8,"放款状态"),
    ZM_STATUS(9,"芝麻认证状态"),
    TAOBAO_STATUS(10,"淘宝认证状态"),
    ALIPAY_STATUS(11,"支付宝认证状态"),
    CREDIT_CARD_STATUS(12,"信用卡状态"),
    BASE_INFO_STATUS(13,"个人信息基础信息状态"),
    WORK_INFO_STATUS(14,"个人信息工作信息状态"),
    EMERGENCE_INFO_STATUS(15,"个人信息紧急联系人状态"),
    TASK_STATUS(16,"老用户数据迁移状态")
    ;

    private Integer type;
    private String desc;

    UserBehaviorEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Changes the shared constant itself, so every later getType call and getEnumByType lookup in
     * the same JVM sees the new code.
     */
    public UserBehaviorEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public UserBehaviorEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Gives the same list as getDescList, one description per constant in declaration order, so
     * the face-failure description comes sixth.
     */
    public static List<String> userBehaviorEnumList(){
        List<String> list = new ArrayList<String>();

        for ( UserBehaviorEnum obj : UserBehaviorEnum.values() ){
            list.add(obj.getDesc());
        }

        return list;
    }

    //获取描述列表
    public static List<String> getDescList() {
        List<String> list = new ArrayList<String>();
        for (UserBehaviorEnum obj : UserBehaviorEnum.values()) {
            list.add(obj.getDesc());
        }

        return list;
    }

    /**
     * Linear scan with Integer.equals, so getEnumByType(17) returns USER_FACE_FAIL_STATUS, while
     * an unknown code or null gives null rather than an exception.
     */
    public static UserBehaviorEnum getEnumByType(Integer type){
        UserBehaviorEnum userBehaviorEnum = null;
        for(UserBehaviorEnum obj:UserBehaviorEnum.values()){
            if(obj.getType().equals(type)){
                userBehaviorEnum = obj;
                break;
            }
        }
        return userBehaviorEnum;
    }

    //根据值获取枚举
    public static UserBehaviorEnum getEnumByDesc(String desc){
        UserBehaviorEnum userBehaviorEnum = null;
        for(UserBehaviorEnum obj:UserBehaviorEnum.values()){
            if(obj.getDesc().equals(desc)){
                userBehaviorEnum = obj;
                break;
            }
        }
        return userBehaviorEnum;
    }
}
