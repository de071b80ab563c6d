/*
 * Declares the user-behavior service calls. Save operations store a device model, two kinds of
 * device fingerprint, GPS, WiFi data and registration details. Update operations change
 * post-registration and other statuses. A query returns a brief behavior record for a user code.
 * Each write reports its outcome as a Response wrapping a Boolean.
 */
package com.jalnoza.user.facade.behavior;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.behavior.UserBehaviorBriefRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceShumeiRO;
import com.jalnoza.user.ro.behavior.UserBehaviorGpsRO;
import com.jalnoza.user.ro.behavior.UserBehaviorInfoRO;
import com.jalnoza.user.ro.behavior.UserBehaviorOtherRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRO;
import com.jalnoza.user.ro.behavior.UserBehaviorWifiRO;
import com.jalnoza.user.ro.behavior.UserRegisterRO;

/**
 * Implementations decide how a failed save is signalled: through the Boolean payload, the Response
 * wrapper, or both.
 */
public interface UserBehaviorServiceFacade {

    //保存机型信息
    public Response<Boolean> saveUserBehaviorInfo(UserBehaviorInfoRO userBehaviorInfoRO);
    //保存设备指纹
    public Response<Boolean> saveUserBehaviorDevice(UserBehaviorDeviceRO userBehaviorDeviceRO);
    //保存数美设备指纹
    public Response<Boolean> saveUserBehaviorDeviceShumei(UserBehaviorDeviceShumeiRO userBehaviorDeviceShumeiRO);
    //保存GPS
    public Response<Boolean> saveUserBehaviorGps(UserBehaviorGpsRO userBehaviorGpsRO);
    //保存WIFI信息
    public Response<Boolean> saveUserBehaviorWifi(UserBehaviorWifiRO userBehaviorWifiRO);
    //保存用户APP注册信息
    public Response<Boolean> saveUserRegisterInfo(UserRegisterRO userRegisterRO);
    //更新用户APP注册后信息
    public Response<Boolean> updateUserRegisterInfo(UserBehaviorRO userBehaviorRO);
    //更新用户其它信息
    public Response<Boolean> updateUserOtherStatus(UserBehaviorOtherRO userBehaviorOtherRO);
    //获取用户行为
    Response<UserBehaviorBriefRO> queryUserBehavior(String userCode);
;
}
