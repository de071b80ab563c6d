/*
 * Declares a single lookup that returns a user's info record, wrapped in a Response, for an info
 * query.
 */
package com.jalnoza.user.facade.query.info;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.info.UserInfoRO;
import com.jalnoza.user.ro.query.UserInfoQueryRO;

public interface UserInfoServiceFacade {
    Response<UserInfoRO> getUserInfo(UserInfoQueryRO query);

}
