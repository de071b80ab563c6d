/*
 * Validates a frozen-state query and hands the user code to UserFrozenApplication. The checks run
 * in order: the request object, then appCode and biz, then userCode. Each failure returns
 * PARAMETER_LACK with no message text. Unlike facades that wrap results with Response.ok, this one
 * passes the application's Response through unchanged.
 */
package com.jalnoza.user.facade.query.impl.frozen;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserFrozenApplication;
import com.jalnoza.user.facade.query.frozen.UserFrozenQueryServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.frozen.UserFrozenRO;
import com.jalnoza.user.ro.query.UserStatusQueryRO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userFrozenQueryServiceFacade")
public class UserFrozenQueryServiceFacadeImpl implements UserFrozenQueryServiceFacade{

	private static final Log LOGGER = LogFactory.getLog(UserFrozenQueryServiceFacade.class);
	
	@Autowired
	private UserFrozenApplication userFrozenApplication;
	
	@Override
	public Response<List<UserFrozenRO>> queryUserFrozens(UserStatusQueryRO query){
		if (null == query) {
			LOGGER.info("UserFrozenQueryServiceFacade.queryUserFrozens param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// appCode and biz must both be present, even though neither is passed on below.
		if (null == query.getAppCode() || null==query.getBiz()) {
			LOGGER.info("UserQueryServiceFacade.getUserByUserCode param appCode and biz can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		if (null == query.getUserCode()) {
			LOGGER.info("UserFrozenQueryServiceFacade.queryUserFrozens param userCode can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// Only userCode reaches the application, so any success or error status comes from the
		// application itself.
		return userFrozenApplication.load(query.getUserCode());
	}

}
