/*
 * Declares data access for Xuexin auth records, adding one lookup by user code to BaseMapper.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthXuexinEntity;

public interface UserAuthXuexinDao extends BaseMapper<UserAuthXuexinEntity> {

    UserAuthXuexinEntity selectXueXinByUserCode(String userCode);
}
