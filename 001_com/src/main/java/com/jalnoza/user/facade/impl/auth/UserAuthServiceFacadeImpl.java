/*
 * Validates credit-authorization requests before passing them to UserAuthApplication: submitting,
 * confirming and cancelling an authorization, plus auditing a face-recognition result. Each method
 * returns an error Response at the first failed check and reaches the application layer only when
 * every check passes. For the three credit methods, that means a request with a userCode and an
 * authType that CreditAuthTypeEnum recognises. The class is one package below facade impl, so the
 * pointcut's deeper pattern puts its methods under UserHandler's advice too.
 */
package com.jalnoza.user.facade.impl.auth;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserAuthApplication;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalnoza.user.facade.auth.UserAuthServiceFacade;
import com.jalnoza.user.facade.base.UserBaseInfoServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.auth.UserAuthFaceRO;
import com.jalnoza.user.ro.auth.UserCancelAuthRO;
import com.jalnoza.user.ro.auth.comfirm.UserAuthConfirmRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRspRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 授信认证
 * 活体认证
 *
 **/
@Service(value = "userAuthServiceFacade")
public class UserAuthServiceFacadeImpl implements UserAuthServiceFacade {
    private static final Log LOGGER = LogFactory.getLog(UserBaseInfoServiceFacade.class);

    /**
     * Receives each request that passes the checks in this class; its response is returned
     * unchanged.
     */
    @Autowired
    private UserAuthApplication userAuthApplication;

    /**
     * Checks run in order: null request, then userCode, then authType, then whether that type is
     * known. Missing fields give PARAMETER_LACK, while an unknown type gives ILLEGAL_PARAMS.
     */
    @Override
    public Response<UserAuthSubmitRspRO> creditAuth(UserAuthSubmitRO authSubmit) {

        if (null == authSubmit) {
            LOGGER.info("UserAuthServiceFacade.creditAuth param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
        }
        if (null == authSubmit.getUserCode()) {
            LOGGER.info("UserAuthServiceFacade.creditAuth param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数userCode不能为空");
        }
        if (null == authSubmit.getAuthType()) {
            LOGGER.info("UserAuthServiceFacade.creditAuth param authType can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数authType不能为空");
        }
        // getEnumByType yields null for a type with no matching constant, which is rejected here.
        // The resolved constant is used only for this check and is not passed on.
        CreditAuthTypeEnum creditAuthTypeEnum = CreditAuthTypeEnum.getEnumByType(authSubmit.getAuthType());
        if (null == creditAuthTypeEnum) {
            LOGGER.info("UserAuthServiceFacade.creditAuth param can authType ILLEGAL");
            return Response.error(UserStateCode.ILLEGAL_PARAMS,"参数authType非法");
        }

        return userAuthApplication.creditAuth(authSubmit);
    }

    /**
     * Applies the same order of checks and the same error codes as creditAuth to the confirmation
     * request, whose response type is the request type itself.
     */
    @Override
    public Response<UserAuthConfirmRO> creditAuthConfirm(UserAuthConfirmRO authConfirm) {
        if (null == authConfirm) {
            LOGGER.info("UserAuthServiceFacade.creditAuthConfirm param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
        }
        if (null == authConfirm.getUserCode()) {
            LOGGER.info("UserAuthServiceFacade.creditAuthConfirm param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数userCode不能为空");
        }
        if (null == authConfirm.getAuthType()) {
            LOGGER.info("UserAuthServiceFacade.creditAuthConfirm param authType can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数authType不能为空");
        }
        // An unrecognised type stops confirmation here, just as it stops submission.
        CreditAuthTypeEnum creditAuthTypeEnum = CreditAuthTypeEnum.getEnumByType(authConfirm.getAuthType());
        if (null == creditAuthTypeEnum) {
            LOGGER.info("UserAuthServiceFacade.creditAuthConfirm param can authType ILLEGAL");
            return Response.error(UserStateCode.ILLEGAL_PARAMS,"参数authType非法");
        }
        return userAuthApplication.creditAuthConfirm(authConfirm);
    }

    /**
     * Cancelling also needs a recognised authType, so a type unknown to CreditAuthTypeEnum cannot
     * be cancelled through this facade.
     */
    @Override
    public Response<Boolean> cancelAuth(UserCancelAuthRO cancelAuth) {
        if (null == cancelAuth) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
        }
        if (null == cancelAuth.getUserCode()) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数userCode不能为空");
        }
        if (null == cancelAuth.getAuthType()) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param authType can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数authType不能为空");
        }
        CreditAuthTypeEnum creditAuthTypeEnum = CreditAuthTypeEnum.getEnumByType(cancelAuth.getAuthType());
        if (null == creditAuthTypeEnum) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param can authType ILLEGAL");
            return Response.error(UserStateCode.ILLEGAL_PARAMS,"参数authType非法");
        }
        return userAuthApplication.cancelAuth(cancelAuth);
    }

    /**
     * No authType is checked here; instead both the face-fail reason and the passed flag must be
     * present, after the null-request and userCode checks.
     */
    @Override
    public Response<Boolean> auditAuthFaceRecognition(UserAuthFaceRO userAuthFace) {
        if (null == userAuthFace) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数不能为空");
        }
        if (null == userAuthFace.getUserCode()) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数userCode不能为空");
        }
        // The reason is checked before the passed flag, so even a request marking the check as
        // passed must carry a reason, or it gets PARAMETER_LACK.
        if (null == userAuthFace.getFaceFailReasonTypeEnum()) {
            LOGGER.info("UserAuthServiceFacade.cancelAuth param faceFailReasonTypeEnum can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK,"参数authType不能为空");
        }
        // A null passed flag is rejected with ILLEGAL_PARAMS rather than PARAMETER_LACK.
        if(null == userAuthFace.getPassed()){
            LOGGER.info("UserAuthServiceFacade.cancelAuth param can passed ILLEGAL");
            return Response.error(UserStateCode.ILLEGAL_PARAMS,"参数authType非法");
        }
        // Only a request with userCode, reason and passed flag all set reaches the audit.
        return userAuthApplication.auditAuthFaceRecognition(userAuthFace);
    }

}
