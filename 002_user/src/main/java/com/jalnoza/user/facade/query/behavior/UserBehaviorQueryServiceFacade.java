/*
 * Declares lookups of recorded user behaviour covering login, GPS, Wi-Fi, device and registration,
 * and each returns a single record wrapped in a Response.
 */
package com.jalnoza.user.facade.query.behavior;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceShumeiRO;
import com.jalnoza.user.ro.behavior.UserBehaviorGpsRO;
import com.jalnoza.user.ro.behavior.UserBehaviorLoginRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRegisterRO;
import com.jalnoza.user.ro.behavior.UserBehaviorWifiRO;
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.query.UserLoginQueryRO;

public interface UserBehaviorQueryServiceFacade {


    /**
     * Takes the shared base query and answers with one login record; no list is returned.
     */
    Response<UserBehaviorLoginRO> queryUserLatestBehaviorLogin(UserBaseQueryRO query);



    /**
     * This is the only lookup here that takes a login-specific query object instead of the base
     * query, so a caller can ask for one particular login record.
     */
    Response<UserBehaviorLoginRO> queryUserBehaviroLoginById(UserLoginQueryRO queryRO);

    Response<UserBehaviorGpsRO> queryUserLatestBehaviorGps(UserBaseQueryRO queryRO);


    Response<UserBehaviorWifiRO> queryUserLatestBehaviorWifi(UserBaseQueryRO queryRO);

    Response<UserBehaviorDeviceRO> queryUserLatestBehaviorDevice(UserBaseQueryRO queryRO);

    /**
     * Takes the same base query as the device lookup above but returns a separate Shumei device
     * record type.
     */
    Response<UserBehaviorDeviceShumeiRO> queryUserLatestBehaviorDeviceShumei(UserBaseQueryRO userBaseQueryRO);

    Response<UserBehaviorRegisterRO> getUserBehaviorRegister(UserBaseQueryRO userBaseQueryRO);
}
