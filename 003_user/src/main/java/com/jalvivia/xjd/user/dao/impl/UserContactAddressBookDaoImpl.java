/*
 * Reads, deletes and updates address-book records keyed by user code, all through named statements
 * on the inherited SQL session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserContactAddressBookDao;
import com.jalvivia.xjd.user.entity.UserContactAddressBookEntity;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserContactAddressBookDaoImpl extends AbstractBaseMapper<UserContactAddressBookEntity> implements UserContactAddressBookDao {
    @Override
    public UserContactAddressBookEntity selectByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
    }

    @Override
    public int deleteByUserCode(String userCode) {
        // The delete statement is run through update, and the returned int is its affected-row
        // count.
        return this.getSqlSession().update(this.getStatement("deleteByUserCode"), userCode);
    }

    @Override
    public int updateByUserCode(String userCode, String deviceContactUrl, Long id) {
        Map<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        // The statement sees the contact URL under the key "url", not under the parameter's own
        // name, together with userCode and id.
        param.put("url", deviceContactUrl);
        param.put("id", id);
        return this.getSqlSession().update(this.getStatement("updateByUserCode"), param);
    }
}
