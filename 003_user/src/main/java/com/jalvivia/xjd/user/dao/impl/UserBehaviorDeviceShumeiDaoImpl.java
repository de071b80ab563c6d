/*
 * Reads and writes device records keyed by user code through the SQL session inherited from
 * AbstractBaseMapper, each method handing its argument straight to one named statement.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.xjd.user.dao.UserBehaviorDeviceShumeiDao;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceShumeiEntity;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserBehaviorDeviceShumeiDaoImpl extends AbstractBaseMapper<UserBehaviorDeviceShumeiEntity> implements UserBehaviorDeviceShumeiDao {

    @Override
    public UserBehaviorDeviceShumeiEntity selectByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
    }

    @Override
    public List<UserBehaviorDeviceShumeiEntity> selectLatestByUserCodes(List<String> userCodes) {
        // A null or empty code list returns null rather than an empty list, so callers must
        // null-check, and no query is sent.
        if (CollectionUtils.isEmpty(userCodes)) {
            return null;
        }

        return this.getSqlSession().selectList("selectLatestByUserCodes", userCodes);
    }
	@Override
	public List<UserBehaviorDeviceShumeiEntity> selectByPage(Map<String, Object> map) {
		return this.getSqlSession().selectList("selectByPage", map);
	}

	@Override
	public Integer countAllEntities() {
		return this.getSqlSession().selectOne("countAllEntities");
	}

	/**
	 * The affected-row count from update is discarded, so callers cannot tell how many rows
	 * changed.
	 */
	@Override
	public void batchUpdate(List<UserBehaviorDeviceShumeiEntity> list) {
		this.getSqlSession().update("batchUpdate", list);
	}
}
