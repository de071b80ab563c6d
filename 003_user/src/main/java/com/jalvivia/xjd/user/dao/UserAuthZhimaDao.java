package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;

import java.util.List;

public interface UserAuthZhimaDao extends BaseMapper<UserAuthZhimaEntity> {

    int deleteByUserCode(String userCode);

    UserAuthZhimaEntity selectUserAuthZhimaByUserCode(String userCode);

    UserAuthZhimaEntity selectUserAuthZhimaWithDeletedByUserCode(String userCode);

    /**
     * Paged by a row offset (startIndex) and pageSize, like the other mappers in this package.
     */
    List<UserAuthZhimaEntity> selectUserAuthZhimaListByPage(Integer startIndex, Integer pageSize);

}
