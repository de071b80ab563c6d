/*
 * Registers, logs in and looks up users by mobile number, appCode and biz, and returns a
 * UserAccessRO wrapped in a Response. Each entry point builds a UserAccessModel and lets
 * UserAccessFactory.load fill it, and whether a userCode comes back decides between the error path
 * and the main path. Register and login then persist through the factory and record the request's
 * app info through UserBehaviorApplication with a REGISTER or LOGIN tag. The RO is built from the
 * request's fields plus the model's userCode.
 */
package com.jalnoza.user.application;

import com.alibaba.fastjson.JSON;
import com.jalvivia.common.api.Response;
import com.jalvivia.id.IdCenterUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.common.enums.NumberRuleEnum;
import com.jalvivia.xjd.user.common.enums.UserBizCodeEnum;
import com.jalnoza.user.domain.enums.UserAppInfoAddType;
import com.jalnoza.user.domain.facatory.UserAccessFactory;
import com.jalnoza.user.domain.model.UserAccessModel;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAccessApplication extends UserAbstractApplication {

    private static final Log LOGGER = LogFactory.getLog(UserAccessApplication.class);

    @Autowired
    private UserAccessFactory userAccessFactory;
    @Autowired
    private UserBehaviorApplication userBehaviorApplication;

    /**
     * Fails with USER_REGISTER_ALREADY when load finds a userCode for this mobile. Otherwise it
     * issues a new code, stores the user and only then records the app info.
     */
    public Response<UserAccessRO> register(UserLoginRO userLogin) {
        UserAccessModel userAccessModel = new UserAccessModel(null,userLogin.getMobile());
        userAccessModel.setAppCode(userLogin.getAppCode());
        userAccessModel.setBiz(userLogin.getBiz());
        // The model is built with a null userCode, so a non-null userCode after load means a
        // stored user matches.
        userAccessFactory.load(userAccessModel);

        if (null != userAccessModel.getUserCode()) {
            LOGGER.info( "user already register,params:" + JSON.toJSONString(userLogin));
            return Response.error(UserStateCode.USER_REGISTER_ALREADY);
        }
        // The code comes from IdCenterUtil, using the USER biz code, the USER_MEMBER rule and the
        // mobile parsed as a Long. A mobile with non-digit characters makes Long.valueOf throw
        // NumberFormatException before anything is stored.
        String userCode = IdCenterUtil.getBizOrderNumberByUserId(UserBizCodeEnum.USER, NumberRuleEnum.USER_MEMBER, Long.valueOf(userLogin.getMobile()));
        userAccessModel.setUserCode(userCode);
        userAccessModel.setAppCode(userLogin.getAppCode());
        userAccessModel.setBiz(userLogin.getBiz());
        userAccessFactory.register(userAccessModel);
        LOGGER.info( "user register success,mobile:"+userAccessModel.getMobile()+",userCode:"+userAccessModel.getUserCode());
        // Runs after the user is stored, so a null app info here throws with the registration
        // already persisted. The request's appCode and biz are copied onto the app info before it is
        // recorded.
        userLogin.getAppInfo().setAppCode(userLogin.getAppCode());
        userLogin.getAppInfo().setBiz(userLogin.getBiz());
        userBehaviorApplication.addUserAppInfo(userAccessModel.getUserCode(), userLogin.getAppInfo(), UserAppInfoAddType.REGISTER);

        UserAccessRO userRO = new UserAccessRO();
        userRO.setBiz(userLogin.getBiz());
        userRO.setAppCode(userLogin.getAppCode());
        userRO.setUserCode(userAccessModel.getUserCode());
        userRO.setMobile(userLogin.getMobile());
        return Response.ok(userRO);
    }

    /**
     * Mirrors register in reverse. It fails with USER_NOT_EXITS when load finds no userCode, and
     * otherwise records the login through the factory and the app info with a LOGIN tag.
     */
    public Response<UserAccessRO> login(UserLoginRO userLogin) {
        UserAccessModel userAccessModel = new UserAccessModel(null,userLogin.getMobile());
        userAccessModel.setAppCode(userLogin.getAppCode());
        userAccessModel.setBiz(userLogin.getBiz());
        userAccessFactory.load(userAccessModel);

        if (null == userAccessModel.getUserCode()) {
            LOGGER.info( "user not register,params:" + JSON.toJSONString(userLogin));
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }
        userAccessFactory.login(userAccessModel);
        LOGGER.info( "user login success,mobile:"+userAccessModel.getMobile()+",userCode:"+userAccessModel.getUserCode());
        // Only appCode is copied onto the app info here, and its biz stays as the caller sent it.
        // As in register, a null app info throws after the factory has already recorded the login.
        userLogin.getAppInfo().setAppCode(userLogin.getAppCode());
        userBehaviorApplication.addUserAppInfo(userAccessModel.getUserCode(), userLogin.getAppInfo(), UserAppInfoAddType.LOGIN);

        UserAccessRO userRO = new UserAccessRO();
        userRO.setBiz(userLogin.getBiz());
        userRO.setAppCode(userLogin.getAppCode());
        userRO.setUserCode(userAccessModel.getUserCode());
        userRO.setMobile(userLogin.getMobile());
        return Response.ok(userRO);
    }

    /**
     * Loads into the caller's own model, so the caller sees it filled afterwards. Mobile and
     * userCode must both be set after load, or USER_NOT_EXITS is returned. The RO also carries
     * customerCode, biz and appCode from the loaded model.
     */
    public Response<UserAccessRO> queryUserAccess(UserAccessModel model) {
        userAccessFactory.load(model);
        if (null == model.getMobile() || null == model.getUserCode()) {
            LOGGER.info("UserAccessApplication.queryUserAccess user not exists{}" + JSON.toJSONString(model));
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }

        UserAccessRO userAccess = new UserAccessRO();
        userAccess.setUserCode(model.getUserCode());
        userAccess.setMobile(model.getMobile());
        userAccess.setCustomerCode(model.getCustomerCode());
        userAccess.setBiz(model.getBiz());
        userAccess.setAppCode(model.getAppCode());
        return Response.ok(userAccess);
    }
}
