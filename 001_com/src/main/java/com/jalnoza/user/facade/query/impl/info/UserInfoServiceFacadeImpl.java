/*
 * Checks a user-info query and forwards the whole request object to UserInfoApplication. The
 * application's Response is returned as is.
 */
package com.jalnoza.user.facade.query.impl.info;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserInfoApplication;
import com.jalnoza.user.facade.query.info.UserInfoServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.info.UserInfoRO;
import com.jalnoza.user.ro.query.UserInfoQueryRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userInfoServiceFacade")
public class UserInfoServiceFacadeImpl implements UserInfoServiceFacade{
	
	private static final Log LOGGER = LogFactory.getLog(UserInfoServiceFacade.class);

    @Autowired
    private UserInfoApplication userInfoApplication;
	
	@Override
	public Response<UserInfoRO> getUserInfo(UserInfoQueryRO queryRO) {
		if(null == queryRO) {
			LOGGER.info("UserInfoServiceFacade.getUserInfo param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
		}
		// userCode is the only field required here; appCode and biz are not checked. Each error
		// carries an explanatory message along with PARAMETER_LACK.
		if(null == queryRO.getUserCode()) {
			LOGGER.info("UserInfoServiceFacade.getUserInfo param userCode can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数userCode不能为空");
		}
		// The full queryRO is passed on, so the application sees every field the caller set.
		return userInfoApplication.getUserInfo(queryRO);
	}


}
