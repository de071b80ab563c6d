/*
 * Fetches the latest Wi-Fi record for one user code through the inherited SQL session; everything
 * else comes from AbstractBaseMapper.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBehaviorWifiDao;
import com.jalvivia.xjd.user.entity.UserBehaviorWifiEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserBehaviorWifiDaoImpl extends AbstractBaseMapper<UserBehaviorWifiEntity> implements UserBehaviorWifiDao {

    @Override
    public UserBehaviorWifiEntity selectLatestUserWifiByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectLatestUserWifiByUserCode"), userCode);
    }
}
