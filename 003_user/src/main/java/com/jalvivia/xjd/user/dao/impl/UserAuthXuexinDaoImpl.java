package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthXuexinDao;
import com.jalvivia.xjd.user.entity.UserAuthXuexinEntity;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthXuexinDaoImpl extends AbstractBaseMapper<UserAuthXuexinEntity> implements UserAuthXuexinDao {

    @Override
    public UserAuthXuexinEntity selectXueXinByUserCode(String userCode) {
        // Returns null when the user has no row; more than one match throws.
        return this.getSqlSession().selectOne(this.getStatement("selectXueXinByUserCode"), userCode);
    }
}
