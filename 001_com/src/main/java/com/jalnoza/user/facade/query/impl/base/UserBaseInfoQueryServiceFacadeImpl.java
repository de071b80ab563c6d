/*
 * Answers a query for a user's base info. It checks that the query, its userCode and its appCode
 * are present, then returns whatever UserBaseInfoApplication.load gives for that userCode. Every
 * validation failure returns PARAMETER_LACK with no extra message.
 */
package com.jalnoza.user.facade.query.impl.base;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserBaseInfoApplication;
import com.jalnoza.user.facade.query.base.UserBaseInfoQueryServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userBaseInfoQueryServiceFacade")
public class UserBaseInfoQueryServiceFacadeImpl implements UserBaseInfoQueryServiceFacade {

    private static final Log LOGGER = LogFactory.getLog(UserBaseInfoQueryServiceFacade.class);

    @Autowired
    private UserBaseInfoApplication userBaseInfoApplication;

    @Override
    public Response<UserBaseInfoRO> getUserBaseInfo(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBaseInfoQueryServiceFacade.getUserBaseInfo param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        // Here userCode is checked before appCode, so a query missing both reports the userCode
        // problem first in the log.
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBaseInfoQueryServiceFacade.getUserBaseInfo param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getAppCode()) {
            LOGGER.info("UserBaseInfoQueryServiceFacade.getUserBaseInfo param appCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        // The application's response is returned directly, so its success flag and code are not
        // re-mapped into a UserStateCode as the auth facades do.
        return userBaseInfoApplication.load(queryRO.getUserCode());
    }
}
