/*
 * Reads face recognition records either one at a time for a user code and type, through a two-key
 * parameter map, or all at once for a user code as a list. Both paths go through named statements
 * on the inherited session.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionDao;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthFaceRecognitionDaoImpl extends AbstractBaseMapper<UserAuthFaceRecognitionEntity> implements UserAuthFaceRecognitionDao{

    /**
     * Gives the newest row of the user and type; the statement returns at most one.
     */
    @Override
    public UserAuthFaceRecognitionEntity selectUserAuthFaceRecognitionByUserCodeAndType(String userCode, Integer type) {
        Map params = new HashMap();
        params.put("userCode",userCode);
        // type stays an Integer object, so a null type reaches the statement as null.
        params.put("type",type);
        return this.getSqlSession().selectOne(this.getStatement("selectUserAuthFaceRecognitionByUserCodeAndType"),params);
    }

    @Override
    public List<UserAuthFaceRecognitionEntity> selectUserAuthFaceRecognitionByUserCode(String userCode) {
        return this.getSqlSession().selectList(this.getStatement("selectUserAuthFaceRecognitionByUserCode"),userCode);
    }
}
