/*
 * Checks a freeze request for null values before handing it to UserFrozenApplication. A null
 * request, a null user code or a null code each log at info level and return a PARAMETER_LACK
 * error. The checks run in that order, so the first missing value decides the message. Only a
 * request that passes all three reaches the application layer, and its response is returned
 * unchanged.
 */
package com.jalnoza.user.facade.impl.frozen;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserFrozenApplication;
import com.jalnoza.user.facade.frozen.UserFrozenServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.frozen.UserFrozenRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userFrozenServiceFacade")
public class UserFrozenServiceFacadeImpl implements UserFrozenServiceFacade {
    private static final Log LOGGER = LogFactory.getLog(UserFrozenServiceFacade.class);

    @Autowired
    private UserFrozenApplication userFrozenApplication;

    @Override
    public Response<Boolean> frozenUser(UserFrozenRO userFrozen) {
        if (null == userFrozen) {
            LOGGER.info("UserFrozenServiceFacade.frozenUser  param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userFrozen.getUserCode()) {
            LOGGER.info("UserFrozenServiceFacade.frozenUser  param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        if (null == userFrozen.getCode()) {
            LOGGER.info("UserFrozenServiceFacade.frozenUser  param code can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数code不能为空");
        }

        // Only nulls are rejected here, so empty strings still reach the application layer.
        return userFrozenApplication.frozenUser(userFrozen);
    }
}
