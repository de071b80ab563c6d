/*
 * Declares data access for user delivery addresses, returning every address of one user code as a
 * list.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthDeliveryAddressEntity;

import java.util.List;

public interface UserAuthDeliveryAddressDao extends BaseMapper<UserAuthDeliveryAddressEntity> {

    List<UserAuthDeliveryAddressEntity> selectUserAuthDeliveryAddressListByUserCode(String userCode);
}
