package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserContactAddressBookEntity;

public interface UserContactAddressBookDao extends BaseMapper<UserContactAddressBookEntity> {

    UserContactAddressBookEntity selectByUserCode(String userCode);

    int deleteByUserCode(String userCode);

    /**
     * Sets the contact url of the row with this id and userCode.
     */
    int updateByUserCode(String userCode, String deviceContactUrl, Long id);
}
