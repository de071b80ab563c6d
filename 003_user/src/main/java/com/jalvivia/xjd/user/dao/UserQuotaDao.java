/*
 * Declares data access for user quota rows keyed by user code and category, with a save, an update
 * and a list of all quotas of one user.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserQuotaEntity;

import java.util.List;
import java.util.Map;

public interface UserQuotaDao extends BaseMapper<UserQuotaEntity> {

    /**
     * 按用户编码和品类查询用户额度
     */
    UserQuotaEntity getQutoaByuserCodeAndCategory(Map<String,Object> map);

    /**
     * 更新quota
     */
    void updateByUserCodyAndCategory(UserQuotaEntity quota);

    /**
     * 保存quota
     */
    void saveQuota(UserQuotaEntity quota);

    /**
     * 查询所有quota
     */
    List<UserQuotaEntity> getAllQutoaByuserCode(String userCode);



}
