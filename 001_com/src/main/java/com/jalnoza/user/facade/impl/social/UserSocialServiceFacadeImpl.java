/*
 * Checks contact saves for null values, for the address book and for emergency contacts, then
 * delegates each to UserSocialApplication. Address book saves need a user code and a contact URL.
 * Emergency contact saves need a user code and a family type. Any missing value logs at info level
 * and returns a PARAMETER_LACK error. Only requests that pass every check reach the application,
 * and its response is returned unchanged.
 */
package com.jalnoza.user.facade.impl.social;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserSocialApplication;
import com.jalnoza.user.facade.social.UserSocialServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.social.UserContactAddressBookRO;
import com.jalnoza.user.ro.social.UserContactEmergencyRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userSocialServiceFacade")
public class UserSocialServiceFacadeImpl implements UserSocialServiceFacade {
    private static final Log LOGGER = LogFactory.getLog(UserSocialServiceFacade.class);

    @Autowired
    private UserSocialApplication userSocialApplication;

    @Override
    public Response<Boolean> saveUserContactAddressBook(UserContactAddressBookRO userContactAddressBook) {
        if (null == userContactAddressBook) {
            LOGGER.info("UserSocialServiceFacade.saveUserContactAddressBook param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userContactAddressBook.getUserCode()) {
            LOGGER.info("UserSocialServiceFacade.saveUserContactAddressBook param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数userCode不能为空");
        }
        // Only the presence of contactUrl is checked, not its format.
        if (null == userContactAddressBook.getContactUrl()) {
            LOGGER.info("UserSocialServiceFacade.saveUserContactAddressBook param contactUrl can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数contactUrl不能为空");
        }

        // The Boolean in the returned response comes entirely from the application layer.
        return userSocialApplication.saveUserContactAddressBook(userContactAddressBook);
    }

    @Override
    public Response<Boolean> saveUserContactEmergency(UserContactEmergencyRO userContactEmergency) {
        // All three checks in this method return the same generic message, so only the log line
        // tells which field was missing.
        if (null == userContactEmergency) {
            LOGGER.info("UserSocialServiceFacade.saveUserContactEmergency param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userContactEmergency.getUserCode()) {
            LOGGER.info("UserSocialServiceFacade.saveUserContactEmergency param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }
        if (null == userContactEmergency.getFamilyType()) {
            LOGGER.info("UserSocialServiceFacade.saveUserContactEmergency param familyType can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "参数不能为空");
        }

        // Empty userCode or familyType strings pass the null checks and are handled by the
        // application layer.
        return userSocialApplication.saveUserContactEmergency(userContactEmergency);
    }
}
