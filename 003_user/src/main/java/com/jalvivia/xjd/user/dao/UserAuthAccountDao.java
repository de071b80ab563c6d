/*
 * Declares data access for a user's linked auth accounts, found by account name and type or by
 * user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthAccountEntity;

import java.util.List;

public interface UserAuthAccountDao extends BaseMapper<UserAuthAccountEntity> {

    UserAuthAccountEntity selectUserAuthAccountByAccountNameAndType(String accountName, String type);

    /**
     * Returns every account of one user, unlike the single-row lookup below.
     */
    List<UserAuthAccountEntity> selectUserAuthAccountListByUserCode(String userCode);

    UserAuthAccountEntity selectUserAuthAccountByUserCode(String userCode, String accountType,
                                                          Boolean topOneStatus);
}
