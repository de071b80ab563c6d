package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserContactAddressBookEntity;

public interface UserContactAddressBookDao extends BaseMapper<UserContactAddressBookEntity> {

    UserContactAddressBookEntity selectByUserCode(String userCode);

    int deleteByUserCode(String userCode);

    /**
     * Updates the row for userCode with md5Key and the Long addressBook value.
     */
    int updateByUserCode(String userCode, String md5Key, Long addressBook);
}
