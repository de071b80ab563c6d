/*
 * Declares two lookups that each take their own query object and wrap the result in a Response:
 * one returns a customer record and the other returns credit-authentication info.
 */
package com.jalnoza.user.facade.query.auth;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.query.UserAuthQueryRO;
import com.jalnoza.user.ro.query.UserCustomerQueryRO;

public interface UserAuthQueryServiceFacade {

    Response<CustomerRO> getCustomer(UserCustomerQueryRO userCustomerQueryRO);

    Response<UserAuthInfoRO> getUserCreditAuth(UserAuthQueryRO userAuthQueryRO);
}
