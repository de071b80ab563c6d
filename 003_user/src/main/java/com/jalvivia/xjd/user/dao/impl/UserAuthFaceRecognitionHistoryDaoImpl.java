/*
 * Reads and deletes face recognition history rows. Reads filter by a user code plus a list of
 * types, deletes by a list of ids plus a list of types, and both put their values into a map for
 * the named statement.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthFaceRecognitionHistoryDao;
import com.jalvivia.xjd.user.entity.UserAuthFaceRecognitionHistoryEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserAuthFaceRecognitionHistoryDaoImpl extends AbstractBaseMapper<UserAuthFaceRecognitionHistoryEntity>
        implements UserAuthFaceRecognitionHistoryDao {

    @Override
    public List<UserAuthFaceRecognitionHistoryEntity> selectUserAuthFaceRecognitionHistoryByUserCodeAndType(String userCode, List<Integer> types) {
        Map params = new HashMap();
        params.put("userCode", userCode);
        params.put("types", types);
        return this.getSqlSession().selectList(this.getStatement("selectUserAuthFaceRecognitionHistoryByUserCodeAndType"), params);
    }

    @Override
    public void deleteByIdsAndTypes(List<Long> ids, List<Integer> types) {
        Map params = new HashMap();
        params.put("ids", ids);
        params.put("types", types);
        // The delete count is discarded, so callers cannot learn how many rows were removed.
        this.getSqlSession().delete(this.getStatement("deleteByIdsAndTypes"), params);
    }
}
