/*
 * Spring service behind the user facade. Register and login reject a null request, or one missing
 * biz, appCode, mobile or appInfo, with a PARAMETER_LACK error before delegating to
 * UserAccessApplication. produceUserCodeByMobile derives a user code from a mobile number through
 * IdCenterUtil. Because the class sits directly in the facade impl package, each public method
 * also runs inside UserHandler's around advice.
 */
package com.jalnoza.user.facade.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.id.IdCenterUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.common.enums.NumberRuleEnum;
import com.jalvivia.xjd.user.common.enums.UserBizCodeEnum;
import com.jalnoza.user.application.UserAccessApplication;
import com.jalnoza.user.facade.UserServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "userServiceFacade")
public class UserServiceFacadeImpl implements UserServiceFacade {
    private static final Log LOGGER = LogFactory.getLog(UserServiceFacade.class);

    @Autowired
    private UserAccessApplication userAccessApplication;
    
	/**
	 * Checks run in a fixed order and only the first failure is reported; a request missing both
	 * mobile and appInfo gets the mobile message.
	 */
	@Override
	public Response<UserAccessRO> register(UserLoginRO userLogin) {
		if(null == userLogin) {
			LOGGER.info("userServiceFacade.register param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
		}
		if(null == userLogin.getBiz() || null == userLogin.getAppCode()) {
			LOGGER.info("userServiceFacade.register param biz and appCode can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数biz and appCode不能为空");
		} 
		if(null == userLogin.getMobile()) {
			LOGGER.info("userServiceFacade.register param mobile can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数mobile不能为空");
		} 
		if(null == userLogin.getAppInfo()) {
			LOGGER.info("userServiceFacade.register param appInfo can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数appInfo不能为空");
		} 
		return userAccessApplication.register(userLogin);
	}

	/**
	 * Applies the same checks, in the same order and with the same error codes, as register; only
	 * the delegated call differs.
	 */
	@Override
	public Response<UserAccessRO> login(UserLoginRO userLogin) {
		if(null == userLogin) {
			LOGGER.info("userServiceFacade.register param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
		}
		if(null == userLogin.getBiz() || null == userLogin.getAppCode()) {
			LOGGER.info("userServiceFacade.register param biz and appCode can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数biz and appCode不能为空");
		} 
		if(null == userLogin.getMobile()) {
			LOGGER.info("userServiceFacade.register param mobile can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数mobile不能为空");
		} 
		if(null == userLogin.getAppInfo()) {
			LOGGER.info("userServiceFacade.register param appInfo can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"参数appInfo不能为空");
		} 
		return userAccessApplication.login(userLogin);
	}

	@Override
	public Response<String> produceUserCodeByMobile(String mobile) {
		// The mobile must be eleven digits, so that Long.valueOf below can parse it.
		if(null == mobile || !mobile.matches("\\d{11}")) {
			// Invalid input gets a plain error response with no state code or message rather than
			// an exception.
			return Response.error();
		}
		// The whole mobile string is parsed as a long and passed in the user-id position, along
		// with the USER biz code and the USER_MEMBER number rule; for example, "12345678901"
		// becomes 12345678901L.
		String userCode = IdCenterUtil.getBizOrderNumberByUserId(UserBizCodeEnum.USER, NumberRuleEnum.USER_MEMBER, Long.valueOf(mobile));
		// The generated code is carried as the data of a success response.
		return Response.ok().putData(userCode);
	}

	
}
