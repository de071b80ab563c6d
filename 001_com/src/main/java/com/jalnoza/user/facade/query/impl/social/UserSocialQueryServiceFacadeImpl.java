/*
 * Validates a social-profile query, then returns UserSocialApplication's Response for the user
 * code unchanged. The request must exist and must carry appCode, biz and userCode, checked in that
 * order. The first missing field yields PARAMETER_LACK. The two field errors include message text;
 * the null-request error does not.
 */
package com.jalnoza.user.facade.query.impl.social;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserSocialApplication;
import com.jalnoza.user.facade.query.social.UserSocialQueryServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.social.UserSocialRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userSocialQueryServiceFacade")
public class UserSocialQueryServiceFacadeImpl implements UserSocialQueryServiceFacade{

	private static final Log LOGGER = LogFactory.getLog(UserSocialQueryServiceFacade.class);
	
	@Autowired
	private UserSocialApplication userSocialApplication;
	
	@Override
	public Response<UserSocialRO> getUserSocial(UserBaseQueryRO queryRO) {
		if (null == queryRO) {
			LOGGER.info("UserSocialQueryServiceFacade.getUserSocial param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
			LOGGER.info("UserSocialQueryServiceFacade.getUserSocial param appCode and biz  can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"appCode and biz  can not be null");
		}
		if (null == queryRO.getUserCode() ) {
			LOGGER.info("UserSocialQueryServiceFacade.getUserSocial param userCode  can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"userCode can not be null");
		}
		// Only userCode is forwarded; appCode and biz serve purely as gatekeeping checks.
		return userSocialApplication.load(queryRO.getUserCode());
	}

}
