/*
 * Serves quota lookups for a user. Both methods apply the same three checks in the same order: the
 * request object, then appCode and biz, then userCode. Only validated requests reach
 * UserQuotaApplication. getQuota also requires categoryCode and loads a single quota.
 * queryAllQuotaList loads every quota of the user. Both wrap the application's result with
 * Response.ok.
 */
package com.jalnoza.user.facade.query.impl.quota;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserQuotaApplication;
import com.jalnoza.user.facade.query.quota.UserQuotaQueryServiceFacade;
import com.jalnoza.user.facade.quota.UserQuotaServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.query.UserQuotaQueryRO;
import com.jalnoza.user.ro.quota.UserQuotaRO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userQuotaQueryServiceFacade")
public class UserQuotaQueryServiceFacadeImpl implements UserQuotaQueryServiceFacade {

	private final static Log LOGGER = LogFactory.getLog(UserQuotaServiceFacade.class);

	@Autowired
	private UserQuotaApplication userQuotaApplication;

	@Override
	public Response<UserQuotaRO> getQuota(UserQuotaQueryRO queryRO) {
		if (null == queryRO) {
			LOGGER.info("UserQuotaQueryServiceFacade.getQuota param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// appCode and biz are required but are not forwarded to the application in either method.
		if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
			LOGGER.info("UserQuotaQueryServiceFacade.getQuota param appCode and biz can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"appCode and biz can not be null");
		}
		if (null == queryRO.getUserCode()) {
			LOGGER.info("UserQuotaQueryServiceFacade.getQuota param userCode and biz can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"userCode can not be null");
		}
		// This check is what separates the two methods: a request with userCode but no
		// categoryCode fails here, yet it would succeed in queryAllQuotaList.
		if (null == queryRO.getCategoryCode()) {
			LOGGER.info("UserQuotaQueryServiceFacade.getQuota param categoryCode and biz can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"categoryCode can not be null");
		}
		// The two-argument load returns one UserQuotaRO. It is wrapped as a success even if it is
		// null.
		UserQuotaRO userQuotaRO = userQuotaApplication.load(queryRO.getUserCode(),queryRO.getCategoryCode());
		return Response.ok(userQuotaRO);
	}

	@Override
	public Response<List<UserQuotaRO>> queryAllQuotaList(UserQuotaQueryRO queryRO) {
		if (null == queryRO) {
			LOGGER.info("UserQuotaQueryServiceFacade.queryAllQuotaList param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
			LOGGER.info("UserQuotaQueryServiceFacade.queryAllQuotaList param appCode and biz can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"appCode and biz can not be null");
		}
		if (null == queryRO.getUserCode()) {
			LOGGER.info("UserQuotaQueryServiceFacade.queryAllQuotaList param userCode and biz can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK,"userCode can not be null");
		}
		// The one-argument load returns the user's full list. An empty list still becomes an ok
		// Response.
		List<UserQuotaRO> userQuotaROs = userQuotaApplication.load(queryRO.getUserCode());
		return Response.ok(userQuotaROs);
	}
}
