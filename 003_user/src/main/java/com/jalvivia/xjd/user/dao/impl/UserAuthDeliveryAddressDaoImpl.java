/*
 * Lists the delivery addresses of one user: the user code is passed straight to a named statement
 * and all matching rows come back as a list, so one user may own several addresses.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthDeliveryAddressDao;
import com.jalvivia.xjd.user.entity.UserAuthDeliveryAddressEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthDeliveryAddressDaoImpl extends AbstractBaseMapper<UserAuthDeliveryAddressEntity> implements UserAuthDeliveryAddressDao{

    @Override
    public List<UserAuthDeliveryAddressEntity> selectUserAuthDeliveryAddressListByUserCode(String userCode) {
        return this.getSqlSession().selectList(this.getStatement("selectUserAuthDeliveryAddressListByUserCode"),userCode);
    }
}
