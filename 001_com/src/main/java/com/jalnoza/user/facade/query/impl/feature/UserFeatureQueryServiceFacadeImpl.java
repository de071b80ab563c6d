/*
 * Serves two read-only feature-tag queries. Each method checks its request in a fixed order and
 * returns Response.error(UserStateCode.PARAMETER_LACK) at the first missing field. Only a fully
 * valid request reaches UserFeatureApplication. The class holds no state between calls apart from
 * the injected application bean.
 */
package com.jalnoza.user.facade.query.impl.feature;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserFeatureApplication;
import com.jalnoza.user.domain.model.UserFeatureModel;
import com.jalnoza.user.facade.query.feature.UserFeatureQueryServiceFacade;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.feature.FeatureTagRO;
import com.jalnoza.user.ro.feature.UserFeatureTagRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userFeatureQueryServiceFacade")
public class UserFeatureQueryServiceFacadeImpl implements UserFeatureQueryServiceFacade {

	private static final Log LOGGER = LogFactory.getLog(UserFeatureQueryServiceFacade.class);
	
	@Autowired
	private UserFeatureApplication userFeatureApplication;
	
	@Override
	public Response<List<FeatureTagRO>> queryAllFeatureTags(BaseRO base) {
		// The null check on the request must come first, because the next check calls getters on
		// it.
		if (null == base) {
			LOGGER.info("UserFeatureQueryServiceFacade.queryAllFeatureTags param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// Both keys are required. For example, appCode "a" with biz null returns an error, and the
		// application is never called.
		if (null == base.getBiz() || null == base.getAppCode()) {
			LOGGER.info("UserFeatureQueryServiceFacade.queryAllFeatureTags param can biz and appCode not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// The application takes appCode first and biz second, which is the reverse of the order in
		// which they are checked.
		List<FeatureTagRO> tagROEs = userFeatureApplication.queryAllFeatureTags(base.getAppCode(),base.getBiz());
		return Response.ok(tagROEs);
	}
	
	@Override
	public Response<List<UserFeatureTagRO>> queryUserFeatureTags(UserBaseQueryRO queryRO) {

		if (null == queryRO) {
			LOGGER.info("UserFeatureQueryServiceFacade.queryUserFeatureTags param can not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		if (null == queryRO.getBiz() || null == queryRO.getAppCode()) {
			LOGGER.info("UserFeatureQueryServiceFacade.queryUserFeatureTags param can biz and appCode not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// userCode is checked last, so a request missing biz, appCode and userCode logs only the
		// biz/appCode message.
		if (null == queryRO.getUserCode()) {
			LOGGER.info("UserFeatureQueryServiceFacade.queryUserFeatureTags param can userCode not be null");
			return Response.error(UserStateCode.PARAMETER_LACK);
		}
		// A fresh model carries only the three validated keys. No other field of queryRO is
		// forwarded to the application.
		UserFeatureModel model = new UserFeatureModel();
		model.setUserCode(queryRO.getUserCode());
		model.setAppCode(queryRO.getAppCode());
		model.setBiz(queryRO.getBiz());
		List<UserFeatureTagRO> userFeatureTagROEs = userFeatureApplication.load(model);
		// Whatever load returns, including an empty list, is wrapped as a success without further
		// checks.
		return Response.ok(userFeatureTagROEs);
	}

}
