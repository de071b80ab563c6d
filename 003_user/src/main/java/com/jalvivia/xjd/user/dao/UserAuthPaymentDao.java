/*
 * Declares data access for user payment auth records, looked up by user code and an int payment
 * type, singly or for many users.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthPaymentEntity;

import java.util.List;

public interface UserAuthPaymentDao extends BaseMapper<UserAuthPaymentEntity> {

    UserAuthPaymentEntity selectUserAuthKeyByUserCodeAndType(String userCode, int paymentType);

    List<UserAuthPaymentEntity> selectUserAuthKeyByUserCodesAndType(List<String> userCodes, int paymentType);

    /**
     * Takes only the row id, unlike the user-code lookups above, and returns an int count.
     */
    int logicDelete(Long id);

}
