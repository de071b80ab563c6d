/*
 * Serves user lookups and rejects any request lacking appCode, biz or the lookup key with
 * PARAMETER_LACK before any service call. Code and mobile lookups build one UserRO from three
 * sources in order. The access record comes first, because its customer code and user code drive
 * the customer and frozen lookups. Identity and name lookups return the query service's response
 * directly. The paged query also caps the page size at 500 and wraps the service's page in an ok
 * response.
 */
package com.jalnoza.user.facade.query.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.application.UserAccessApplication;
import com.jalnoza.user.application.UserAuthApplication;
import com.jalnoza.user.application.UserFrozenApplication;
import com.jalnoza.user.domain.model.UserAccessModel;
import com.jalnoza.user.facade.query.UserQueryServiceFacade;
import com.jalnoza.user.ro.Paged;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserRO;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.frozen.UserFrozenRO;
import com.jalnoza.user.ro.query.UserConditionQueryRO;
import com.jalnoza.user.ro.query.UserQueryRO;
import com.jalnoza.user.service.UserQueryService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read-side facade for user lookups. Lookups by user code and by mobile share getUserRO, which
 * assembles access, customer and frozen data. Identity-number, name and paged queries go straight to
 * UserQueryService.
 */
@Service("userQueryServiceFacade")
public class UserQueryServiceFacadeImpl implements UserQueryServiceFacade {

    private static final Log LOGGER = LogFactory.getLog(UserQueryServiceFacade.class);

    @Autowired
    private UserAccessApplication userAccessApplication;

    @Autowired
    private UserAuthApplication userAuthApplication;

    @Autowired
    private UserFrozenApplication userFrozenApplication;

    @Autowired
    private UserQueryService userQueryService;

    @Override
    public Response<UserRO> getUserByUserCode(UserQueryRO query) {
        if (null == query) {
            LOGGER.info("UserQueryServiceFacade.getUserByUserCode param can not be null");
            // Unlike the identity, name and paged lookups, errors in this method carry only the
            // state code, with no message text.
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getAppCode()) {
            LOGGER.info("UserQueryServiceFacade.getUserByUserCode param appCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getBiz()) {
            LOGGER.info("UserQueryServiceFacade.getUserByUserCode param biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getUserCode()) {
            LOGGER.info("UserQueryServiceFacade.getUserByUserCode param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }

        // getUserRO copies both userCode and mobile into the access model, null or not, so a query
        // that sets both passes both to queryUserAccess.
        return getUserRO(query);
    }

    @Override
    public Response<UserRO> getUserByMobile(UserQueryRO query) {
        if (null == query) {
            LOGGER.info("UserQueryServiceFacade.getUserByMobile param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getAppCode()) {
            LOGGER.info("UserQueryServiceFacade.getUserByMobile param appCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getBiz()) {
            LOGGER.info("UserQueryServiceFacade.getUserByMobile param biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        // Only mobile is required here; userCode may be null and is still copied into the access
        // model by getUserRO.
        if (null == query.getMobile()) {
            LOGGER.info("UserQueryServiceFacade.getUserByMobile param userCode can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }

        return getUserRO(query);
    }

    @Override
    public Response<UserRO> getUserByIdentityNo(UserQueryRO query) {
        if (null == query) {
            LOGGER.info("UserQueryServiceFacade.getUserByIdentityNo param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        // appCode and biz are checked together, so one message covers either one being missing.
        if (null == query.getAppCode() || null == query.getBiz()) {
            LOGGER.info("UserQueryServiceFacade.getUserByIdentityNo param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == query.getIdentityNo()) {
            LOGGER.info("UserQueryServiceFacade.getUserByIdentityNo param identityNo can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "identityNo can not be null");
        }

        // This path skips getUserRO, so the facade itself attaches no access, customer or frozen
        // data; the result is whatever the query service returns.
        return userQueryService.getUserByIdentityNo(query);
    }

    @Override
    public Response<UserRO> getUserByName(UserQueryRO query) {
        if (null == query) {
            LOGGER.info("UserQueryServiceFacade.getUserByName param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }
        if (null == query.getAppCode() || null == query.getBiz()) {
            LOGGER.info("UserQueryServiceFacade.getUserByName param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }
        if (null == query.getName()) {
            LOGGER.info("UserQueryServiceFacade.getUserByName param name can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "name can not be null");
        }

        return userQueryService.getUserByName(query);
    }

    @Override
    public Response<Paged<List<UserAccessRO>>> pagedQueryUserByRegisterFrom(UserConditionQueryRO query) {

        if (null == query) {
            LOGGER.info("UserQueryServiceFacade.pagedQueryUserByRegisterFrom param can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK);
        }

        if (null == query.getAppCode() || null == query.getBiz()) {
            LOGGER.info("UserQueryServiceFacade.pagedQueryUserByRegisterFrom param appCode and biz can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "appCode and biz can not be null");
        }

        if (null == query.getRegisterFrom()) {
            LOGGER.info("UserQueryServiceFacade.pagedQueryUserByRegisterFrom param registerFrom can not be null");
            return Response.error(UserStateCode.PARAMETER_LACK, "registerFrom can not be null");
        }

        // The bound is inclusive: a page size of 500 passes and 501 returns ILLEGAL_PARAMS. No
        // lower bound is checked here, so zero or negative sizes pass this check.
        if (query.getPageSize() > 500) {
            LOGGER.info(
                "UserQueryServiceFacade.pagedQueryUserByRegisterFrom param pageSize cannot over 500,real:" + query
                    .getPageSize());
            return Response.error(UserStateCode.ILLEGAL_PARAMS, "param pageSize cannot over 500");
        }

        // The service returns the page itself, not a Response, so this method wraps whatever it
        // gets in Response.ok, including an empty page.
        Paged<List<UserAccessRO>> paged = userQueryService.pagedQueryUserByRegisterFrom(query);

        return Response.ok(paged);
    }

    /**
     * Assembles the full UserRO. The access lookup must succeed, while the customer and frozen
     * lookups are optional and leave their fields untouched when they fail or come back empty.
     * Callers have already ensured that appCode, biz and their own lookup key are non-null.
     */
    private Response<UserRO> getUserRO(UserQueryRO query) {
        UserAccessModel userAccessModel = new UserAccessModel();
        userAccessModel.setAppCode(query.getAppCode());
        userAccessModel.setBiz(query.getBiz());
        userAccessModel.setUserCode(query.getUserCode());
        userAccessModel.setMobile(query.getMobile());
        // Any failed access lookup, whatever its cause, is reported as USER_NOT_EXITS, and the
        // original error code is not passed on.
        Response<UserAccessRO> accessModelResponse = userAccessApplication.queryUserAccess(userAccessModel);
        if (!accessModelResponse.isSuccess()) {
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }

        UserAccessRO userAccessRO = accessModelResponse.getData();
        UserRO userRO = new UserRO();
        // The userCode comes from the access record, not from the query, so a mobile lookup still
        // yields the user's code.
        userRO.setUserCode(userAccessRO.getUserCode());

        userRO.setUserAccess(userAccessRO);
        // This lookup is keyed by the access record's customer code. A failed or null result only
        // leaves the customer unset and does not fail the whole lookup.
        Response<CustomerRO> customerResponse = userQueryService.queryUserByCustomerCode(userAccessRO.getCustomerCode());
        if (customerResponse.isSuccess()) {
            CustomerRO customerRO = customerResponse.getData();
            if (null != customerRO) {
                userRO.setCustomer(customerRO);
            }
        }

        // Frozen records are loaded by the resolved user code. An empty list is treated the same
        // as a failure, and setFrozens is not called for either, so callers never receive an empty
        // frozen list from here.
        Response<List<UserFrozenRO>> frozensResponse = userFrozenApplication.load(userAccessRO.getUserCode());
        if (frozensResponse.isSuccess()) {
            List<UserFrozenRO> frozenROS = frozensResponse.getData();
            if (CollectionUtils.isNotEmpty(frozenROS)) {
                userRO.setFrozens(frozenROS);
            }
        }

        // Reached whenever the access lookup succeeded, regardless of the customer and frozen
        // outcomes.
        return Response.ok(userRO);
    }

}
