/*
 * Looks up one face-recognition record of a user, chosen by a requested type. The single method
 * first checks that the query and its appCode, biz, userCode and type are present. It then loads
 * the user's auth info for the face auth type through UserAuthApplication and scans that info's
 * face-recognition list for an entry whose type equals the requested one. A failed load becomes an
 * error response whose code is mapped back to a UserStateCode.
 */
package com.jalnoza.user.facade.query.impl.auth;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserAuthApplication;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalnoza.user.facade.query.auth.UserAuthPictureQueryServiceFacade;
import com.jalnoza.user.facade.query.auth.UserAuthQueryServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.auth.UserAuthFaceRecognitionRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.query.UserAuthFaceQueryRO;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userAuthPictureQueryServiceFacade")
public class UserAuthPictureQueryServiceFacadeImpl implements UserAuthPictureQueryServiceFacade {

    private static final Log LOGGER = LogFactory.getLog(UserAuthQueryServiceFacade.class);

    @Autowired
    private UserAuthApplication userAuthApplication;

    /**
     * 根据类型查询用户的人脸识别记录
     *
     * @param query
     * @return
     */
    @Override
    public Response<UserAuthFaceRecognitionRO> getUserAuthFaceRecognitionByType(UserAuthFaceQueryRO query) {
        //参数校验
        if (null == query) {
            LOGGER.info("UserAuthQueryServiceFacade.getUserAuthFaceRecognitionByType param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        // The checks run in a fixed order and each returns PARAMETER_LACK with its own message, so
        // a query missing both biz and userCode reports only the appCode/biz problem.
        if (null == query.getAppCode() || null == query.getBiz()) {
            LOGGER.info("UserAuthQueryServiceFacade.getUserAuthFaceRecognitionByType param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz 不能为空");
        }
        if (null == query.getUserCode()) {
            LOGGER.info("UserAuthQueryServiceFacade.getUserAuthFaceRecognitionByType param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode不能为空");
        }
        if(null == query.getType()){
            LOGGER.info("UserAuthQueryServiceFacade.getUserAuthFaceRecognitionByType param authType can not be null");
            return  Response.error(UserStateCode.PARAMETER_LACK, "Type不能为空");
        }
        // Only the face auth type is loaded here; the query's type does not choose the auth type
        // but filters the records inside it.
        Response<UserAuthInfoRO> response = userAuthApplication.load(query.getUserCode(), CreditAuthTypeEnum.FACE.getType());
        if (!response.isSuccess()) {
            // The application's code is turned back into a UserStateCode, so callers get this
            // facade's error enum rather than the application's response object.
            return Response.error(UserStateCode.getEnumByType(response.getCode()));
        }
        // This stays null when the list is empty or nothing matches, so a success response with
        // null data means no record of that type, not an error.
        UserAuthFaceRecognitionRO faceRecognitionRO = null;
        UserAuthInfoRO authInfoRO = response.getData();
        // the last record matching the requested type wins
        if(null != authInfoRO && CollectionUtils.isNotEmpty(authInfoRO.getAuthFaceRecognitions())){
               for(UserAuthFaceRecognitionRO face :authInfoRO.getAuthFaceRecognitions()){
                   // The query type is known to be non-null by now, and equals is called on each
                   // record's type; for types X, Y, X with query X, the loop ends holding the
                   // third record.
                   if(face.getType().equals(query.getType())){
                       faceRecognitionRO = face;
                   }
               }
        }

        return Response.ok(faceRecognitionRO);
    }
}
