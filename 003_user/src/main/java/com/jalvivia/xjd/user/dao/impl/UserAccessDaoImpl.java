/*
 * Reads and updates user access rows through named SQL statements. Each method either packs its
 * arguments into a map or passes a single value or list straight through, resolves the statement
 * id with the inherited getStatement, and runs it on the inherited session. Lookups by one key use
 * selectOne and return one entity, lookups by a list or a filter use selectList, and the customer
 * code update and the count return numbers. The class holds no fields of its own and keeps no
 * state between calls.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserAccessDaoImpl extends AbstractBaseMapper<UserAccessEntity> implements UserAccessDao{

    @Override
    public UserAccessEntity selectUserAccessByUserCode(String userCode) {
        // Raw map holding only userCode; a null code is still put under the key and reaches the
        // statement as null.
        Map params = new HashMap();
        params.put("userCode",userCode);
        return this.getSqlSession().selectOne(this.getStatement("selectUserAccessByUserCode"),params);
    }

    @Override
    public UserAccessEntity selectUserAccessByToken(String token) {
        return this.getSqlSession().selectOne(this.getStatement("selectUserAccessByToken"),token);
    }

    @Override
    public UserAccessEntity selectUserByMobileAndAppCode(String mobile, Integer appCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // appCode goes in as text, not as an Integer; String.valueOf turns a null appCode into the
        // four-letter string "null" rather than a null parameter, so a null test inside the
        // statement will not see it.
        map.put("appCode", String.valueOf(appCode));
        return this.getSqlSession().selectOne(this.getStatement("selectUserByMobileAndAppCode"),map);
    }

    @Override
    public UserAccessEntity selectUserByMobileAndAppCodeAndBiz(String mobile, Integer appCode, Integer biz) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("appCode", String.valueOf(appCode));
        // Unlike appCode, biz keeps its Integer type, so a null biz reaches the statement as null.
        map.put("biz", biz);
        return this.getSqlSession().selectOne(this.getStatement("selectUserByMobileAndAppCodeAndBiz"),map);
    }

    @Override
    public List<UserAccessEntity> selectUserListByMobileListAndAppCode(List<String> mobileList, Integer appCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobileList", mobileList);
        map.put("appCode", String.valueOf(appCode));
        return this.getSqlSession().selectList(this.getStatement("selectUserListByMobileListAndAppCode"), map);
    }

    @Override
    public List<UserAccessEntity> selectByCustomerCode(String customerCode) {
        return this.getSqlSession().selectList(this.getStatement("selectByCustomerCode"),customerCode);
    }

    @Override
    public List<UserAccessEntity> selectListByCustomerCode(List<String> customerCodes) {
        return this.getSqlSession().selectList(this.getStatement("selectListByCustomerCode"),customerCodes);
    }

    @Override
    public List<UserAccessEntity> selectListByUserCodes(List<String> userCodeList) {
        return this.getSqlSession().selectList(this.getStatement("selectListByUserCodes"),userCodeList);
    }

    @Override
    public int updateCustomerCodeByUserCode(String userCode,String customerCode) {

        Map<String, Object> map = new HashMap<>();
        map.put("userCode",userCode);
        map.put("customerCode",customerCode);
        // The modification time is taken here at call time, not from the caller; the result is the
        // number of rows the update touched, 0 when no row matched.
        map.put("gmtModified",new Date());
        return this.getSqlSession().update(this.getStatement("updateCustomerCodeByUserCode"),map);
    }

    @Override
    public List<UserAccessEntity> selectListByUserIds(List<Long> userIds) {
        return this.getSqlSession().selectList(this.getStatement("selectListByUserIds"),userIds);
    }

    @Override
    public Integer countByCondition(Integer appCode, String mobile, String identityNo, String name) {
        Map<String, Object> map = new HashMap<>();
        // These four filter keys are built exactly as in selectListByCondition, so a count and a
        // page agree only when both receive identical arguments.
        map.put("appCode",String.valueOf(appCode));
        map.put("mobile",mobile);
        map.put("identityNo",identityNo);
        map.put("name",name);
        return this.getSqlSession().selectOne(this.getStatement("countByCondition"),map);
    }

    @Override
    public List<UserAccessEntity> selectListByCondition(Integer appCode, String mobile, String identityNo, String name, Integer startIndex, Integer pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("appCode",String.valueOf(appCode));
        map.put("mobile",mobile);
        map.put("identityNo",identityNo);
        map.put("name",name);

        // startIndex and pageSize are passed through unchanged, with no check or default applied
        // here, so nulls reach the statement as nulls.
        map.put("startIndex",startIndex);
        map.put("pageSize",pageSize);

        return this.getSqlSession().selectList(this.getStatement("selectListByCondition"),map);
    }
}
