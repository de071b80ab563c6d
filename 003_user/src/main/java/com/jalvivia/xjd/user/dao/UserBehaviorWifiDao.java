/*
 * Declares data access for user Wi-Fi rows, adding a lookup of the latest row for a user code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorWifiEntity;

public interface UserBehaviorWifiDao extends BaseMapper<UserBehaviorWifiEntity> {

    UserBehaviorWifiEntity selectLatestUserWifiByUserCode(String userCode);
}
