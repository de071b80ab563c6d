/*
 * Declares data access for Shumei device records, with lookups by one or many user codes, a paged
 * read with a total count, and a batch update of many entities in one call.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceShumeiEntity;

import java.util.List;
import java.util.Map;

public interface UserBehaviorDeviceShumeiDao extends BaseMapper<UserBehaviorDeviceShumeiEntity> {

    UserBehaviorDeviceShumeiEntity selectByUserCode(String userCode);

    List<UserBehaviorDeviceShumeiEntity> selectLatestByUserCodes(List<String> userCodes);

    /**
     * Paging arguments arrive in an untyped map, so callers and the mapping must agree on key
     * names.
     */
    List<UserBehaviorDeviceShumeiEntity> selectByPage(Map<String, Object> params);

    Integer countAllEntities();

    void batchUpdate(List<UserBehaviorDeviceShumeiEntity> entityList);
}
