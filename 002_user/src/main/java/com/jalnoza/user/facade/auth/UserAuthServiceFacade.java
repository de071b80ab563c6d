package com.jalnoza.user.facade.auth;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.auth.UserAuthFaceRO;
import com.jalnoza.user.ro.auth.UserCancelAuthRO;
import com.jalnoza.user.ro.auth.comfirm.UserAuthConfirmRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRspRO;

/**
 * @function 授信认证
 */
public interface UserAuthServiceFacade {

    /**
     * @function 提交人脸识别，获取流水号，判断用户是否可以提交信审
     */
    Response<UserAuthSubmitRspRO> creditAuth(UserAuthSubmitRO userAuthSubmitRO);

    /**
     * @function 授信认证结束后，授信确认接口，获取用户最后审批结果
     */
    Response<UserAuthConfirmRO> creditAuthConfirm(UserAuthConfirmRO userAuthConfirmRO);

    /**
     * @function 取消授信认证
     */
    Response<Boolean> cancelAuth(UserCancelAuthRO request);

    /**
     * 人脸识别信息审核
     */
    Response<Boolean> auditAuthFaceRecognition(UserAuthFaceRO userAuthFaceRO);

}
