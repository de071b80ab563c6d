/*
 * Declares data access for user device records, looked up by user code, by guest id, or by both
 * together. It also has a latest-row lookup for one user.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceEntity;

import java.util.List;

public interface UserBehaviorDeviceDao extends BaseMapper<UserBehaviorDeviceEntity> {

    UserBehaviorDeviceEntity selectLatestByUserCode(String userCode);

    /**
     * One guest id can map to several device rows, so this returns a list.
     */
    List<UserBehaviorDeviceEntity> getListByGuestId(String guestId);

    UserBehaviorDeviceEntity selectDeviceByUserCodeAndGuestId(String userCode, String guestId);

    List<UserBehaviorDeviceEntity> getDeviceListByUserCode(String userCode);
}
