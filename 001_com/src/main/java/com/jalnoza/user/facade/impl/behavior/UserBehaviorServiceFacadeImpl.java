/*
 * Guards the user behavior entry points (info, device, Shumei device, GPS, Wi-Fi, registration,
 * other status and the behavior summary query) and forwards requests that pass to
 * UserBehaviorApplication. Every save and update method applies the same two checks: a null
 * object, then a null userCode. Both failures return a PARAMETER_LACK error Response with the same
 * message text. A caller therefore cannot tell the two cases apart from the Response; only the log
 * line differs. The query method checks only its userCode string. No state is kept between calls,
 * and the application layer's Response is returned untouched.
 */
package com.jalnoza.user.facade.impl.behavior;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserBehaviorApplication;
import com.jalnoza.user.facade.behavior.UserBehaviorServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.behavior.UserBehaviorBriefRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceShumeiRO;
import com.jalnoza.user.ro.behavior.UserBehaviorGpsRO;
import com.jalnoza.user.ro.behavior.UserBehaviorInfoRO;
import com.jalnoza.user.ro.behavior.UserBehaviorOtherRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRO;
import com.jalnoza.user.ro.behavior.UserBehaviorWifiRO;
import com.jalnoza.user.ro.behavior.UserRegisterRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Exposed as the Spring bean named userBehaviorServiceFacade; each of its nine methods is a guard
 * followed by a single delegation to the injected application bean.
 */
@Service("userBehaviorServiceFacade")
public class UserBehaviorServiceFacadeImpl implements UserBehaviorServiceFacade {
    /**
     * Logger obtained for the facade interface type; all rejection messages are written at info
     * level.
     */
    private static final Log LOGGER = LogFactory.getLog(UserBehaviorServiceFacade.class);

    /**
     * Injected by Spring; every method forwards to the same-named method on this bean once
     * validation passes.
     */
    @Autowired
    private UserBehaviorApplication userBehaviorApplication;

    @Override
    public Response<Boolean> saveUserBehaviorInfo(UserBehaviorInfoRO userBehaviorInfo) {
        // A null argument yields an error Response, not an exception, so a caller that ignores the
        // Response will not notice the rejection.
        if (null == userBehaviorInfo) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorInfo param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        // Only null is treated as missing; an empty userCode is forwarded. The message matches the
        // null-object case, so only the log text distinguishes the two.
        if (null == userBehaviorInfo.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorInfo param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.saveUserBehaviorInfo(userBehaviorInfo);
    }

    @Override
    public Response<Boolean> saveUserBehaviorDevice(UserBehaviorDeviceRO userBehaviorDevice) {
    	
    	// Device data goes through the same two-step guard as behavior info, with no field checks
    	// beyond userCode.
    	if (null == userBehaviorDevice) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorDevice param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userBehaviorDevice.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorDevice param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.saveUserBehaviorDevice(userBehaviorDevice);
    }

    @Override
    public Response<Boolean> saveUserBehaviorDeviceShumei(UserBehaviorDeviceShumeiRO userBehaviorDeviceShumei) {
    	
    	// The Shumei variant has its own RO type but the same validation, so it could be merged
    	// with the plain device path only if the application layer allowed it.
    	if (null == userBehaviorDeviceShumei) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorDeviceShumei param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userBehaviorDeviceShumei.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorDeviceShumei param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.saveUserBehaviorDeviceShumei(userBehaviorDeviceShumei);
    }

    @Override
    public Response<Boolean> saveUserBehaviorGps(UserBehaviorGpsRO userBehaviorGps) {
    	
    	// GPS records are not checked for coordinates here; any range or presence rule for them
    	// lies outside this method.
    	if (null == userBehaviorGps) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorGps param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userBehaviorGps.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorGps param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
    	return userBehaviorApplication.saveUserBehaviorGps(userBehaviorGps);
    }

    @Override
    public Response<Boolean> saveUserBehaviorWifi(UserBehaviorWifiRO userBehaviorWifi) {
    	// Wi-Fi records need only a non-null userCode at this layer.
    	if (null == userBehaviorWifi) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorWifi param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userBehaviorWifi.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserBehaviorWifi param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.saveUserBehaviorWifi(userBehaviorWifi);
    }

    @Override
    public Response<Boolean> saveUserRegisterInfo(UserRegisterRO userRegisterRO) {
        // Registration is saved from a UserRegisterRO, while the matching update below takes a
        // UserBehaviorRO; both must carry a userCode.
        if (null == userRegisterRO) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserRegisterInfo param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userRegisterRO.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.saveUserRegisterInfo param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.saveUserRegisterInfo(userRegisterRO);
    }

    @Override
    public Response<Boolean> updateUserRegisterInfo(UserBehaviorRO userBehaviorRO) {
        // The update reuses the registration method name but takes the general behavior record, so
        // any field checks specific to registration are not repeated here.
        if (null == userBehaviorRO) {
            LOGGER.info("UserBehaviorServiceFacade.updateUserRegisterInfo param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userBehaviorRO.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.updateUserRegisterInfo param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.updateUserRegisterInfo(userBehaviorRO);
    }

    @Override
    public Response<Boolean> updateUserOtherStatus(UserBehaviorOtherRO userBehaviorOtherRO) {
        // Other-status updates follow the same pattern; a null userCode stops the call before the
        // application layer is touched.
        if (null == userBehaviorOtherRO) {
            LOGGER.info("UserBehaviorServiceFacade.updateUserOtherStatus param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userBehaviorOtherRO.getUserCode()) {
            LOGGER.info("UserBehaviorServiceFacade.updateUserOtherStatus param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        return userBehaviorApplication.updateUserOtherStatus(userBehaviorOtherRO);
    }

    @Override
    public Response<UserBehaviorBriefRO> queryUserBehavior(String userCode) {
        // The query takes a bare userCode, so this single null check is its whole validation; an
        // empty string is passed through to the application bean.
        if (null == userCode) {
            LOGGER.info("UserBehaviorServiceFacade.queryUserBehavior param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        // On success the summary Response comes straight from the application layer, with no
        // further wrapping or filtering here.
        return userBehaviorApplication.queryUserBehavior(userCode);
    }
}
