/*
 * Serves two read-only queries over a user's auth data, both backed by UserAuthApplication.load.
 * getCustomer loads the user's whole auth info and returns only its customer part.
 * getUserCreditAuth loads the info for one auth type given by the caller and returns the
 * application's response as it is. Both reject a null query or a missing appCode, biz or userCode
 * with PARAMETER_LACK, and getUserCreditAuth also requires authType. A failed load becomes an
 * error whose code is mapped back to a UserStateCode.
 */
package com.jalnoza.user.facade.query.impl.auth;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.UserHeadRequest;
import com.jalnoza.user.application.UserAuthApplication;
import com.jalnoza.user.facade.query.auth.UserAuthQueryServiceFacade;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.query.UserAuthQueryRO;
import com.jalnoza.user.ro.query.UserCustomerQueryRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userAuthQueryServiceFacade")
public class UserAuthQueryServiceFacadeImpl implements UserAuthQueryServiceFacade {

    private static final Log LOGGER = LogFactory.getLog(UserAuthQueryServiceFacade.class);

    @Autowired
    private UserAuthApplication userAuthApplication;

    @Override
    public Response<CustomerRO> getCustomer(UserCustomerQueryRO query) {
        UserHeadRequest.getThreadLocal().getAppCode();
        if (null == query) {
            LOGGER.info("UserAuthQueryServiceFacade.getCustomer param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getAppCode() || null == query.getBiz()) {
            LOGGER.info("UserAuthQueryServiceFacade.getCustomer param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz 不能为空");
        }
        if (null == query.getUserCode()) {
            LOGGER.info("UserAuthQueryServiceFacade.getCustomer param userCode  can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode 不能都为空");
        }
        // This uses the one-argument load with no auth type, so the whole auth info is fetched,
        // not one type's part.
        Response<UserAuthInfoRO> response = userAuthApplication.load(query.getUserCode());
        if (!response.isSuccess()) {
            return Response.error(UserStateCode.getEnumByType(response.getCode()));
        }
        UserAuthInfoRO userAuthInfoRO = response.getData();
        // Whatever getCustomer returns, null included, is passed to Response.ok, so the caller
        // must tell an absent customer from a found one by the data.
        CustomerRO customerRO = userAuthInfoRO.getCustomer();
        return Response.ok(customerRO);
    }

    @Override
    public Response<UserAuthInfoRO> getUserCreditAuth(UserAuthQueryRO query) {
        if (null == query) {
            LOGGER.info("UserAuthQueryServiceFacade.getUserCreditAuth param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getAppCode() || null == query.getBiz()) {
            LOGGER.info("UserAuthQueryServiceFacade.getUserCreditAuth param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz 不能为空");
        }
        if (null == query.getUserCode()) {
            LOGGER.info("UserAuthQueryServiceFacade.getUserCreditAuth param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "userCode不能为空");
        }
        // authType is checked last, so its message only appears once every other field is present.
        if(null == query.getAuthType()){
            LOGGER.info("UserAuthQueryServiceFacade.getUserCreditAuth param authType can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "authType不能为空");
        }
        UserHeadRequest.getThreadLocal().getAppCode();
        Response<UserAuthInfoRO> response = userAuthApplication.load(query.getUserCode(), query.getAuthType());
        if (!response.isSuccess()) {
            return Response.error(UserStateCode.getEnumByType(response.getCode()));
        }
        // On success the application's response object is handed back unchanged, data and all,
        // rather than being rewrapped.
        return response;
    }

}
