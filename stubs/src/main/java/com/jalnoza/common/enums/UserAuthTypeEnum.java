/* Stand-in for the maker's common enums library (not served by any registry): the kinds of user
   information a query can ask for. */
package com.jalnoza.common.enums;

public enum UserAuthTypeEnum {
    ZM,
    BANK_CARD,
    FACE_RECOGNITION,
    CARRIER,
    ALIPAY,
    CREDIT_CARD,
    TAOBAO,
    JD,
    SOCIAL_SECURITY,
    PROVIDENT_FUND,
    XUEXIN,
    USER_INFO
}
