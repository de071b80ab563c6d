package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;

import java.util.List;

public interface UserAuthZhimaDao extends BaseMapper<UserAuthZhimaEntity> {

    int deleteByUserCode(String userCode);

    UserAuthZhimaEntity selectUserAuthZhimaByUserCode(String userCode);

    UserAuthZhimaEntity selectUserAuthZhimaWithDeletedByUserCode(String userCode);

    /**
     * Paged by pageNo and pageSize, unlike the offset and limit pairs used by other mappers in
     * this package.
     */
    List<UserAuthZhimaEntity> selectUserAuthZhimaListByPage(Integer pageNo, Integer pageSize);

}
