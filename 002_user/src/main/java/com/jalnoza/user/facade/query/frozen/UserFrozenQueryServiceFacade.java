/*
 * Declares a single query that returns a list of a user's freeze records, chosen by a status query
 * object.
 */
package com.jalnoza.user.facade.query.frozen;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.frozen.UserFrozenRO;
import com.jalnoza.user.ro.query.UserStatusQueryRO;

import java.util.List;

public interface UserFrozenQueryServiceFacade {

    Response<List<UserFrozenRO>> queryUserFrozens(UserStatusQueryRO userStatusQueryRO);
}
