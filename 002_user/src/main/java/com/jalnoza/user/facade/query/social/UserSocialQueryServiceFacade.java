/*
 * Declares a single lookup that returns a user's social record, wrapped in a Response, for a base
 * query.
 */
package com.jalnoza.user.facade.query.social;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.social.UserSocialRO;

public interface UserSocialQueryServiceFacade {

    Response<UserSocialRO> getUserSocial(UserBaseQueryRO userBaseQueryRO);

}
