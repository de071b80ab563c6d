/*
 * Declares a single query that returns one face-recognition record, wrapped in a Response and
 * selected by the given query object.
 */
package com.jalnoza.user.facade.query.auth;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.auth.UserAuthFaceRecognitionRO;
import com.jalnoza.user.ro.query.UserAuthFaceQueryRO;

public interface UserAuthPictureQueryServiceFacade {


    Response<UserAuthFaceRecognitionRO> getUserAuthFaceRecognitionByType(UserAuthFaceQueryRO query);


}
