/*
 * Deletes and reads Zhima authorization rows on the inherited session. It offers a delete by user
 * code, two single-row lookups by user code backed by different statements, and a paged listing
 * driven by a start index and page size.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAuthZhimaDao;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *
 * 芝麻信用信息dao接口实现类
 *
 */
@Repository
public class UserAuthZhimaDaoImpl extends AbstractBaseMapper<UserAuthZhimaEntity> implements UserAuthZhimaDao{

	@Override
	public int deleteByUserCode(String userCode) {
		// Returns the number of rows removed, 0 when none had this userCode.
		return this.getSqlSession().delete(this.getStatement("deleteByUserCode"),userCode);
	}

	@Override
	public UserAuthZhimaEntity selectUserAuthZhimaByUserCode(String userCode) {
		return this.getSqlSession().selectOne(this.getStatement("selectUserAuthZhimaByUserCode"),userCode);
    }

    @Override
    public UserAuthZhimaEntity selectUserAuthZhimaWithDeletedByUserCode(String userCode) {
        // This is a separate statement from selectUserAuthZhimaByUserCode; of several matching
        // rows it gives the newest.
        return this.getSqlSession().selectOne(this.getStatement("selectUserAuthZhimaWithDeletedByUserCode"),userCode);
    }

    @Override
    public List<UserAuthZhimaEntity> selectUserAuthZhimaListByPage(Integer startIndex,Integer pageSize) {
        // Typed as Map<String, Integer> because both paging values are Integers; they reach the
        // statement unchanged, nulls included.
        Map<String, Integer> params = Maps.newHashMap();
        params.put("startIndex", startIndex);
        params.put("pageSize", pageSize);
        return this.getSqlSession().selectList(this.getStatement("selectUserAuthZhimaListByPage"),params);
    }
}
