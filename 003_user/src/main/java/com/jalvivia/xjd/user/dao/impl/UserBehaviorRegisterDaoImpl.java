/*
 * Queries registration records by user code, client id, page object and registration-source
 * filters, each method packing its arguments into the parameter shape its named statement expects.
 * countTotalByRegisterFrom and pagedQueryUserByRegisterFrom take the same three filters, so a
 * caller can size a result with the first and then fetch it in slices with the second.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserBehaviorRegisterDao;
import com.jalvivia.xjd.user.entity.UserBehaviorRegisterEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserBehaviorRegisterDaoImpl extends AbstractBaseMapper<UserBehaviorRegisterEntity> implements UserBehaviorRegisterDao {

    @Override
    public UserBehaviorRegisterEntity selectUserBehaviorRegisterByUserCodeAndAppCode(String userCode) {
        // Only userCode goes into the map, so the statement gets that key alone.
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        return this.getSqlSession().selectOne(this.getStatement("selectUserBehaviorRegisterByUserCodeAndAppCode"), params);
    }

    @Override
    public List<UserBehaviorRegisterEntity> selectUserRegisterByClientId(String clientId) {
        return this.getSqlSession().selectList(this.getStatement("selectUserRegisterByClientId"), clientId);
    }

    @Override
    public List<UserBehaviorRegisterEntity> selectUserRegisterByPage(Page page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        return this.getSqlSession().selectList(this.getStatement("selectUserRegisterByPage"), params);
    }

    @Override
    public Integer countTotalByRegisterFrom(String registerFrom, Integer appCode, Integer biz) {
        Map<String, Object> params = new HashMap<>();
        params.put("registerFrom", registerFrom);
        // appCode is passed as text: 5 becomes "5", and a null appCode becomes the string "null"
        // rather than null.
        params.put("appCode", String.valueOf(appCode));
        params.put("biz", biz);
        return this.getSqlSession().selectOne(this.getStatement("countTotalByRegisterFrom"), params);
    }

    @Override
    public List<String> pagedQueryUserByRegisterFrom(String registerFrom, Integer appCode, Integer biz, Integer start, Integer pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("registerFrom", registerFrom);
        params.put("appCode", String.valueOf(appCode));
        params.put("biz", biz);
        // start and pageSize travel beside the same filter keys as the count query, so the slices
        // share the filters behind the total.
        params.put("start", start);
        params.put("pageSize", pageSize);
        return this.getSqlSession().selectList(this.getStatement("pagedQueryUserByRegisterFrom"), params);
    }

}
