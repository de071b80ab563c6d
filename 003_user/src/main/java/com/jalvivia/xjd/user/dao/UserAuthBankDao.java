/*
 * Declares data access for user bank records by user code: delete, single lookup, and list lookups
 * for one or many users.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthBankEntity;

import java.util.List;

public interface UserAuthBankDao extends BaseMapper<UserAuthBankEntity> {
    int deleteByUserCode(String userCode);

    UserAuthBankEntity selectUserBankByUserCode(String userCode);
    /**
     * Returns a list where the method above returns one row, for users with several bank records.
     */
    List<UserAuthBankEntity> selectAllUserBankByUserCode(String userCode);
    List<UserAuthBankEntity> selectUserBankByUserCodes(List<String> userCodes);
}
