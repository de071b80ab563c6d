/*
 * Declares data access for user registration rows, looked up by user code or client id, paged by a
 * Page object, and filtered by register source, app code and biz code.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserBehaviorRegisterEntity;

import java.util.List;

public interface UserBehaviorRegisterDao extends BaseMapper<UserBehaviorRegisterEntity> {

    UserBehaviorRegisterEntity selectUserBehaviorRegisterByUserCodeAndAppCode(String userCode);

    List<UserBehaviorRegisterEntity> selectUserRegisterByClientId(String clientId);

    List<UserBehaviorRegisterEntity> selectUserRegisterByPage(Page page);

    /**
     * Takes the same three filters as the paged query below, so the two can be paired for a total
     * and its pages.
     */
    Integer countTotalByRegisterFrom(String registerFrom, Integer appCode, Integer bizCode);

    /**
     * Returns plain strings rather than entities, paged by offset and limitSize.
     */
    List<String> pagedQueryUserByRegisterFrom(String registerFrom, Integer appCode, Integer bizCode, Integer offset, Integer limitSize);
}
