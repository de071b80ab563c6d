/*
 * Looks up users by id, user code, mobile, name, identity number and customer code, and supports a
 * paged mobile search, a name update and an initial insert. Most methods pass their argument to
 * one named statement on the inherited SQL session. selectByMobileAndPage calls countByMobile to
 * fill a page's total. updateUserName reads a row with selectByPrimaryKey and then writes it back
 * with the inherited updateByPrimaryKey.
 */
package com.jalvivia.xjd.user.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.base.AbstractBaseMapper;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.entity.UserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class UserDaoImpl extends AbstractBaseMapper<UserEntity> implements UserDao {

    @Override
    public UserEntity selectByPrimaryKey(long id) {
        return this.getSqlSession().selectOne(this.getStatement("selectByPrimaryKey"), id);
    }

    @Override
    public UserEntity selectByUserCode(String userCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectByUserCode"), userCode);
    }

    @Override
    public UserEntity selectByMobile(String mobile) {
        return this.getSqlSession().selectOne(this.getStatement("selectByMobile"), mobile);
    }

    @Override
    public List<Long> selectByName(String name) {
        // The result is never null: with no matching users the loop is skipped and an empty id
        // list comes back; otherwise the ids keep the order of the returned rows.
        List<Long> userIdList = new ArrayList<>();
        List<UserEntity> userEntityList = this.getSqlSession().selectList(this.getStatement("selectByName"), name);
        if (CollectionUtils.isNotEmpty(userEntityList)) {
            for (UserEntity userEntity : userEntityList) {
                userIdList.add(userEntity.getId());
            }
        }
        return userIdList;
    }

    @Override
    public int countByMobile(String mobile) {
        return this.getSqlSession().selectOne(this.getStatement("countByMobile"), mobile);
    }

    @Override
    public List<UserEntity> selectByUserCodes(List<String> userCodes) {
        // A null or empty code list returns null without querying.
        if (CollectionUtils.isEmpty(userCodes)) {
            return null;
        }

        return this.getSqlSession().selectList(this.getStatement("selectByUserCodes"), userCodes);
    }

    @Override
    public List<UserEntity> selectByMobileAndPage(String mobile, Page page) {
        // StringUtils.isEmpty treats both null and "" as empty, and either one returns null with
        // no query.
        if (StringUtils.isEmpty(mobile)) {
            return null;
        }

        // The total is counted only on the first page, so later pages keep whatever total the Page
        // already carries; a null page skips counting and is passed to the statement as null.
        if (page != null && page.isFirstPage()) {
            page.setTotalCount(this.countByMobile(mobile));
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("page", page);
        return this.getSqlSession().selectList(this.getStatement("selectByMobileAndPage"), params);
    }

    @Override
    public Boolean updateUserName(Long userId, String userName) {
        // A null userId throws a NullPointerException when it is unboxed for selectByPrimaryKey; a
        // missing user returns false without writing.
        UserEntity userEntity = selectByPrimaryKey(userId);
        if (userEntity == null){
            return false;
        }
        userEntity.setName(userName);
        // The whole loaded entity is written back with only the name changed, and true means at
        // least one row was updated.
        return updateByPrimaryKey(userEntity) > 0;
    }

    @Override
    public UserEntity selectByIdentityNo(String identityNo) {
        return this.getSqlSession().selectOne(this.getStatement("selectByIdentityNo"), identityNo);
    }

    @Override
    public UserEntity selectByIdentityNoAndAppCode(String identityNo, Integer appCode, Integer biz) {
        Map<String, Object> params = new HashMap<>();
        params.put("identityNo", identityNo);
        // appCode goes in as text, so 7 becomes "7".
        params.put("appCode", String.valueOf(appCode));
        params.put("biz", biz);
        return this.getSqlSession().selectOne(this.getStatement("selectByIdentityNoAndAppCode"), params);
    }

    @Override
    public List<UserEntity> selectByNamePrefix(String namePrefix) {
        return this.getSqlSession().selectList(this.getStatement("selectByNamePrefix"), namePrefix);
    }

    @Override
    public UserEntity selectByCustomerCode(String customerCode) {
        return this.getSqlSession().selectOne(this.getStatement("selectByCustomerCode"), customerCode);
    }

    @Override
    public int initInsert(UserEntity entity) {
        return this.getSqlSession().insert(this.getStatement("initInsert"), entity);
    }
}
