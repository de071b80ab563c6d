/*
 * Reads payment authorization rows by user code and type, for one user or for a list of users. It
 * marks a row deleted by id through an update statement rather than a delete.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthPaymentDao;
import com.jalvivia.xjd.user.entity.UserAuthPaymentEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthPaymentDaoImpl extends AbstractBaseMapper<UserAuthPaymentEntity> implements UserAuthPaymentDao {

    @Override
    public UserAuthPaymentEntity selectUserAuthKeyByUserCodeAndType(String userCode, int type) {
        Map params = new HashMap();
        params.put("userCode", userCode);
        // type is a primitive int, boxed to Integer when put, so it can never be null here.
        params.put("type", type);
        return this.getSqlSession().selectOne(this.getStatement("selectUserAuthKeyByUserCodeAndType"), params);
    }

    @Override
    public List<UserAuthPaymentEntity> selectUserAuthKeyByUserCodesAndType(List<String> userCodes, int type) {
        Map params = new HashMap();
        params.put("userCodes", userCodes);
        params.put("type", type);
        return this.getSqlSession().selectList(this.getStatement("selectUserAuthKeyByUserCodesAndType"), params);
    }

    @Override
    public int logicDelete(Long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Epoch seconds by integer division of milliseconds, which truncates: 1999 ms gives 1. It
        // comes from a separate Date than gmtModified below, so the two values can differ by a few
        // milliseconds.
        map.put("deleteTime", new Date().getTime() / 1000);
        map.put("gmtModified", new Date());
        return this.getSqlSession().update(this.getStatement("logicDelete"), map);
    }
}
