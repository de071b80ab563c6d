/*
 * Checks the two quota operations for null values before delegating them to UserQuotaApplication.
 * evaluateQuota needs a request, a user code and a category code, and saveQuota needs those plus a
 * quota value. Each failed check logs at info level and returns a PARAMETER_LACK error whose
 * message names the missing field. Otherwise the application's response is returned as is.
 */
package com.jalnoza.user.facade.impl.quota;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserQuotaApplication;
import com.jalnoza.user.facade.UserServiceFacade;
import com.jalnoza.user.facade.quota.UserQuotaServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.query.UserQuotaQueryRO;
import com.jalnoza.user.ro.quota.UserQuotaRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userQuotaServiceFacade")
public class UserQuotaServiceFacadeImpl implements UserQuotaServiceFacade {
    private static final Log LOGGER = LogFactory.getLog(UserServiceFacade.class);

    @Autowired
    private UserQuotaApplication userQuotaApplication;

    @Override
    public Response<Boolean> evaluateQuota(UserQuotaQueryRO queryRO) {

        // Checks run in order, so a request missing both userCode and categoryCode reports only
        // userCode.
        if (null == queryRO) {
            LOGGER.info("UserQuotaServiceFacade.evaluateQuota param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserQuotaServiceFacade.evaluateQuota param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        if (null == queryRO.getCategoryCode()) {
            LOGGER.info("UserQuotaServiceFacade.evaluateQuota param categoryCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数categoryCode不能为空");
        }

        // Empty strings pass these null checks and are evaluated by the application layer.
        return userQuotaApplication.evaluateQuota(queryRO);
    }

    @Override
    public Response<UserQuotaRO> saveQuota(UserQuotaRO userQuota) {
        if (null == userQuota) {
            LOGGER.info("UserQuotaServiceFacade.saveQuota param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userQuota.getUserCode()) {
            LOGGER.info("UserQuotaServiceFacade.saveQuota param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        if (null == userQuota.getCategoryCode()) {
            LOGGER.info("UserQuotaServiceFacade.saveQuota param categoryCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数categoryCode不能为空");
        }
        // Only the presence of quota is checked; its value is not range-checked in this facade.
        if (null == userQuota.getQuota()) {
            LOGGER.info("UserQuotaServiceFacade.saveQuota param quota can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数quota不能为空");
        }

        // The response carries a UserQuotaRO built by the application layer rather than a Boolean,
        // and this method returns it without change.
        return userQuotaApplication.saveQuota(userQuota);
    }
}
