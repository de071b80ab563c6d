/*
 * Declares a single lookup that returns a user's base-info record, wrapped in a Response, for a
 * base query.
 */
package com.jalnoza.user.facade.query.base;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;

//用户基础信息,
public interface UserBaseInfoQueryServiceFacade {

    Response<UserBaseInfoRO> getUserBaseInfo(UserBaseQueryRO userBaseQueryRO);

}
