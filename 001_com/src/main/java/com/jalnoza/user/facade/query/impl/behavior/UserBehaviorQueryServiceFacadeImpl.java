/*
 * Serves read queries over a user's recorded behavior: latest device, Shumei device, GPS, login,
 * wifi and register data, plus one login looked up by id. Every method runs the same three checks
 * in the same order: a non-null query, then appCode and biz, then userCode. The first check that
 * fails returns PARAMETER_LACK with an English message. The device, Shumei device, GPS and wifi
 * queries call UserBehaviorApplication.load for the userCode and each picks one part out of the
 * combined behavior info. The login and register queries call their own application methods.
 * Results are wrapped in a success response as they come back.
 */
package com.jalnoza.user.facade.query.impl.behavior;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserBehaviorApplication;
import com.jalnoza.user.facade.query.behavior.UserBehaviorQueryServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceShumeiRO;
import com.jalnoza.user.ro.behavior.UserBehaviorGpsRO;
import com.jalnoza.user.ro.behavior.UserBehaviorInfoRO;
import com.jalnoza.user.ro.behavior.UserBehaviorLoginRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRegisterRO;
import com.jalnoza.user.ro.behavior.UserBehaviorWifiRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.query.UserLoginQueryRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userBehaviorQueryServiceFacade")
public class UserBehaviorQueryServiceFacadeImpl implements UserBehaviorQueryServiceFacade {

    private static final Log LOGGER = LogFactory.getLog(UserBehaviorQueryServiceFacade.class);

    @Autowired
    private UserBehaviorApplication userBehaviorApplication;

    /**
     * Loads the whole behavior info for the user and returns only its device part; the other parts
     * loaded with it are not used.
     */
    @Override
    public Response<UserBehaviorDeviceRO> queryUserLatestBehaviorDevice(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorDevice param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        // appCode and biz are tested in one condition, so the message names both fields whichever
        // one is missing.
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorDevice param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorDevice param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
        // load returns the behavior info itself rather than a Response, so there is no success
        // flag to turn into an error; the device part is read straight from it.
        UserBehaviorInfoRO behaviorInfoRO = userBehaviorApplication.load(queryRO.getUserCode());
        return Response.ok(behaviorInfoRO.getUserBehaviorDevice());
    }

    /**
     * Takes the same steps as the device query but returns the Shumei device part of the loaded
     * behavior info.
     */
    @Override
    public Response<UserBehaviorDeviceShumeiRO> queryUserLatestBehaviorDeviceShumei(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorDeviceShumei param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorDeviceShumei param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorDeviceShumei param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
        UserBehaviorInfoRO behaviorInfoRO = userBehaviorApplication.load(queryRO.getUserCode());
        return Response.ok(behaviorInfoRO.getUserBehaviorDeviceShumei());
    }

    /**
     * Returns the GPS part of the combined behavior info; each load-based query loads the full
     * info on its own call, so asking for device and GPS means two loads.
     */
    @Override
    public Response<UserBehaviorGpsRO> queryUserLatestBehaviorGps(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorGps param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorGps param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorGps param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
        UserBehaviorInfoRO behaviorInfoRO = userBehaviorApplication.load(queryRO.getUserCode());
        return Response.ok(behaviorInfoRO.getUserBehaviorGps());
    }

    /**
     * The latest login does not come from the combined behavior info; it comes from a dedicated
     * application method keyed by userCode.
     */
    @Override
    public Response<UserBehaviorLoginRO> queryUserLatestBehaviorLogin(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorLogin param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorLogin param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorLogin param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
       UserBehaviorLoginRO loginRO = userBehaviorApplication.queryUserLatestBehaviorLogin(queryRO.getUserCode());
        return Response.ok(loginRO);
    }

    /**
     * Looks a login up by the query's id, yet userCode must still be present to pass validation,
     * even though only the id is sent to the application.
     */
    @Override
    public Response<UserBehaviorLoginRO> queryUserBehaviroLoginById(UserLoginQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorLogin param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorLogin param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorLogin param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
        // Only the id is passed on, so appCode, biz and userCode here act as required fields and
        // do not narrow the lookup.
        UserBehaviorLoginRO loginRO = userBehaviorApplication.queryUserBehaviroLoginById(queryRO.getId());
        return Response.ok(loginRO);
    }
    /**
     * Register data comes from its own application call keyed by userCode, not from the combined
     * behavior info.
     */
    @Override
    public Response<UserBehaviorRegisterRO> getUserBehaviorRegister(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.getUserBehaviorRegister param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.getUserBehaviorRegister param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.getUserBehaviorRegister param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
        // The register record is wrapped as returned, so a user with no register data gets a
        // success response holding whatever the application gave back.
        UserBehaviorRegisterRO registerRO = userBehaviorApplication.getUserBehaviorRegister(queryRO.getUserCode());
        return Response.ok(registerRO);
    }

    /**
     * Returns the wifi part of the combined behavior info loaded for the userCode, after the same
     * three checks as the other queries.
     */
    @Override
    public Response<UserBehaviorWifiRO> queryUserLatestBehaviorWifi(UserBaseQueryRO queryRO) {
        if (null == queryRO) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorWifi param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == queryRO.getAppCode() || null == queryRO.getBiz()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorWifi param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == queryRO.getUserCode()) {
            LOGGER.info("UserBehaviorQueryServiceFacade.queryUserLatestBehaviorWifi param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode can not be null");
        }
        UserBehaviorInfoRO behaviorInfoRO = userBehaviorApplication.load(queryRO.getUserCode());
        return Response.ok(behaviorInfoRO.getUserBehaviorWifi());
    }
}
