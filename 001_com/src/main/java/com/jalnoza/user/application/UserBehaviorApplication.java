/*
 * Bridges request objects and the behavior domain model for a user's device, GPS, Shumei, Wi-Fi
 * and app data, and wraps a remote UserBehaviorService for registration progress flags. Each save
 * builds a fresh UserBehaviorModel, fills only the sections it received, marks each with an item
 * status and hands it to UserBehaviorFactory.store. The single-section saves first load the stored
 * model for the user, then reuse converROToModel by wrapping their one section in a
 * UserBehaviorInfoRO. Register lookups and flag updates go straight to UserBehaviorService, with
 * one flag set per call, chosen by the enum's type code.
 */
package com.jalnoza.user.application;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.response.UserRegister;
import com.jalnoza.user.domain.enums.UserAppInfoAddType;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.facatory.UserBehaviorFactory;
import com.jalnoza.user.domain.model.UserBehaviorModel;
import com.jalnoza.user.domain.model.behavior.UserBehaviorAppInfo;
import com.jalnoza.user.domain.model.behavior.UserBehaviorDevice;
import com.jalnoza.user.domain.model.behavior.UserBehaviorGps;
import com.jalnoza.user.domain.model.behavior.UserBehaviorShumei;
import com.jalnoza.user.domain.model.behavior.UserBehaviorWifi;
import com.jalnoza.user.ro.app.AppInfoRO;
import com.jalnoza.user.ro.behavior.UserBehaviorBriefRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceRO;
import com.jalnoza.user.ro.behavior.UserBehaviorDeviceShumeiRO;
import com.jalnoza.user.ro.behavior.UserBehaviorGpsRO;
import com.jalnoza.user.ro.behavior.UserBehaviorInfoRO;
import com.jalnoza.user.ro.behavior.UserBehaviorLoginRO;
import com.jalnoza.user.ro.behavior.UserBehaviorOtherRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRegisterRO;
import com.jalnoza.user.ro.behavior.UserBehaviorWifiRO;
import com.jalnoza.user.ro.behavior.UserRegisterRO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBehaviorApplication  extends UserAbstractApplication{
    private static final Log LOGGER = LogFactory.getLog(UserBehaviorApplication.class);
    @Autowired
    private UserBehaviorFactory userBehaviorFactory;
    @Autowired
    private UserBehaviorService userBehaviorService;

    /**
     * 加载用户行为数据
     * @param userCode
     * @return
     */
    public UserBehaviorInfoRO load(String userCode){
        // The factory fills this model in place from the user code, so the same object is
        // converted afterwards.
        UserBehaviorModel model = new UserBehaviorModel();
        model.setUserCode(userCode);
        userBehaviorFactory.load(model);
//        无需filter
        return convertModelToRO(model);
    }

    /**
     * Copies each non-null section to its RO with BeanUtils, which matches properties by name; a
     * section the factory left null stays null in the result, and app info is not carried over.
     */
    private UserBehaviorInfoRO convertModelToRO(UserBehaviorModel model) {
        UserBehaviorInfoRO behaviorInfoRO = new UserBehaviorInfoRO();
        if(null!=model.getUserBehaviorDevice()){
            UserBehaviorDeviceRO userBehaviorDeviceRO=new UserBehaviorDeviceRO();
            BeanUtils.copyProperties(model.getUserBehaviorDevice(),userBehaviorDeviceRO);

            behaviorInfoRO.setUserBehaviorDevice(userBehaviorDeviceRO);
        }

        if(null!=model.getUserBehaviorGps()){
            UserBehaviorGpsRO userBehaviorGpsRO=new UserBehaviorGpsRO();
            BeanUtils.copyProperties(model.getUserBehaviorGps(),userBehaviorGpsRO);
            behaviorInfoRO.setUserBehaviorGps(userBehaviorGpsRO);
        }
        if(null!=model.getUserBehaviorShumei()){
            UserBehaviorDeviceShumeiRO shumeiRO = new UserBehaviorDeviceShumeiRO();
            BeanUtils.copyProperties(model.getUserBehaviorShumei(),shumeiRO);
            behaviorInfoRO.setUserBehaviorDeviceShumei(shumeiRO);
        }
        if(null!=model.getUserBehaviorWifi()){
            UserBehaviorWifiRO wifiRO=new UserBehaviorWifiRO();
            BeanUtils.copyProperties(model.getUserBehaviorWifi(),wifiRO);
            behaviorInfoRO.setUserBehaviorWifi(wifiRO);
        }

        return behaviorInfoRO;
    }


    /**
     * 添加用户app相关信息
     * @param appInfo
     */
    public void addUserAppInfo(String userCode, AppInfoRO appInfo, UserAppInfoAddType type){
        // appInfo and its version, push and channel parts must be non-null, since their getters
        // are called without checks.
        UserBehaviorModel userBehaviorModel = new UserBehaviorModel();
        UserBehaviorAppInfo userAppInfo = new UserBehaviorAppInfo();
        userAppInfo.setUserCode(userCode);
        userAppInfo.setPlat(appInfo.getVersion().getPlat());
        userAppInfo.setVersion(appInfo.getVersion().getVersion());
        userAppInfo.setVersionCode(appInfo.getVersion().getVersionCode());
        userAppInfo.setPushType(appInfo.getPush().getType());
        userAppInfo.setPushId(appInfo.getPush().getPushId());
        userAppInfo.setChannel(appInfo.getChannel().getChannel());
        userAppInfo.setGuestId(appInfo.getGuestId());
        userAppInfo.setChannelId(appInfo.getChannel().getChannelId());
        userAppInfo.setAppCode(appInfo.getAppCode());
        userAppInfo.setBiz(appInfo.getBiz());
        userAppInfo.setIp(appInfo.getIp());
        userAppInfo.setFrom(appInfo.getFrom());
        userBehaviorModel.setAppInfo(userAppInfo);
//        获取guestId
        UserBehaviorDevice userBehaviorDevice = new UserBehaviorDevice();
        userBehaviorDevice.setUserCode(userCode);
        userBehaviorDevice.setGuestId(appInfo.getGuestId());
        userBehaviorModel.setUserBehaviorDevice(userBehaviorDevice);
        // The device is attached to the model before isNew is asked, so the factory's check runs
        // on a model holding it; when the check is false no status is set on the device here.
        if(isNew(userBehaviorModel)){
            userBehaviorDevice.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }
        // A LOGIN call marks the app info UPDATE; any other type, including null, marks it ADD.
        if(UserAppInfoAddType.LOGIN.equals(type)){
            userBehaviorModel.getAppInfo().setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }else{
            userBehaviorModel.getAppInfo().setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }
        //保存app信息
        userBehaviorFactory.store(userBehaviorModel);
    }


    /**
     * 保存用户行为信息
     * @param userBehaviorInfo
     * @return
     */
    public Response<Boolean> saveUserBehaviorInfo(UserBehaviorInfoRO userBehaviorInfo){
        // The stored model is loaded first and passed to the conversion alongside the new one;
        // store then receives only the new model.
        UserBehaviorModel oldUm=new UserBehaviorModel();
        oldUm.setUserCode(userBehaviorInfo.getUserCode());
//        加载数据
        userBehaviorFactory.load(oldUm);
        // newUm is reassigned to the same object that converROToModel fills and returns.
        UserBehaviorModel newUm=new UserBehaviorModel();
//        转换成领域模型
        newUm=converROToModel(userBehaviorInfo,newUm,oldUm);
        userBehaviorFactory.store(newUm);

        return Response.ok(true);
    }

//    只记录新数据
    private UserBehaviorModel converROToModel(UserBehaviorInfoRO userBehaviorInfo,UserBehaviorModel newUm,UserBehaviorModel oldUm) {
//        暂只存储新增数据

        String userCode = userBehaviorInfo.getUserCode();
        // The device takes the outer userCode. In saveUserBehaviorDevice the outer userCode is
        // never set, so the device's own code is the one stored.
        if (null != userBehaviorInfo.getUserBehaviorDevice()) {
            UserBehaviorDevice userBehaviorDevice = new UserBehaviorDevice();
            userBehaviorDevice.setUserCode(userCode);
            userBehaviorDevice.setGuestId(userBehaviorInfo.getUserBehaviorDevice().getGuestId());
            if (null == userCode) {
                userBehaviorDevice.setUserCode(userBehaviorInfo.getUserBehaviorDevice().getUserCode());
            }
            newUm.setUserBehaviorDevice(userBehaviorDevice);
            // Only the device depends on isNew; the Shumei, GPS and Wi-Fi sections below are
            // always marked ADD.
            if(isNew(newUm)){
                userBehaviorDevice.setItemStatus(UserModelItemStatusEnum.ADD.getType());
            }
        }

        // The Shumei record takes fingerInfoUrl, platForm and smid plus the outer userCode; when
        // that code is null the record's code stays null.
        if (null != userBehaviorInfo.getUserBehaviorDeviceShumei()) {
            UserBehaviorShumei userBehaviorShumei = new UserBehaviorShumei();
            userBehaviorShumei.setUserCode(userCode);
            userBehaviorShumei.setFingerInfoUrl(userBehaviorInfo.getUserBehaviorDeviceShumei().getFingerInfoUrl());
            userBehaviorShumei.setPlatForm(userBehaviorInfo.getUserBehaviorDeviceShumei().getPlatForm());
            userBehaviorShumei.setSmid(userBehaviorInfo.getUserBehaviorDeviceShumei().getSmid());
            newUm.setUserBehaviorShumei(userBehaviorShumei);
            userBehaviorShumei.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }
        if(null!=userBehaviorInfo.getUserBehaviorGps()){
            UserBehaviorGps ug=new UserBehaviorGps();
            ug.setUserCode(userCode);
            ug.setLat(userBehaviorInfo.getUserBehaviorGps().getLat());
            ug.setLng(userBehaviorInfo.getUserBehaviorGps().getLng());
            // The GPS time is the server's clock at conversion, not a value from the request.
            ug.setGmtCreate(new Date());
            newUm.setUserBehaviorGps(ug);
            ug.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }
        // Wi-Fi keeps bssid, ssid and type, with no check against stored entries, as the note in
        // saveUserBehaviorWifi says.
        if(null!=userBehaviorInfo.getUserBehaviorWifi()){
            UserBehaviorWifi uw=new UserBehaviorWifi();
            uw.setUserCode(userCode);
            uw.setBssid(userBehaviorInfo.getUserBehaviorWifi().getBssid());
            uw.setSsid(userBehaviorInfo.getUserBehaviorWifi().getSsid());
            uw.setType(userBehaviorInfo.getUserBehaviorWifi().getType());
            newUm.setUserBehaviorWifi(uw);
            uw.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }
        return newUm;
    }
    /**
     * Delegates to the factory; both callers here attach the device section to the model before
     * calling.
     */
    private boolean isNew(UserBehaviorModel newUm){
        return userBehaviorFactory.isNew(newUm);
    }
    /**
     * 保存用户设备信息
     * @param userBehaviorDevice
     * @return
     */
    public Response<Boolean> saveUserBehaviorDevice(UserBehaviorDeviceRO userBehaviorDevice){
        // Each single-section save follows the same steps: load the stored model, wrap the section
        // in a UserBehaviorInfoRO, convert into a fresh model and store it.
        UserBehaviorModel oldUm=new UserBehaviorModel();
        oldUm.setUserCode(userBehaviorDevice.getUserCode());
        userBehaviorFactory.load(oldUm);
        UserBehaviorModel newUm=new UserBehaviorModel();
        UserBehaviorInfoRO userBehaviorInfo=new UserBehaviorInfoRO();
        userBehaviorInfo.setUserBehaviorDevice(userBehaviorDevice);
        // converROToModel fills newUm in place, so its returned reference is not kept.
        converROToModel(userBehaviorInfo,newUm,oldUm);
        userBehaviorFactory.store(newUm);
        return Response.ok(true);
    }

    /**
     * 保存用户设备指纹信息
     * @param userBehaviorDeviceShumei
     * @return
     */
    public Response<Boolean> saveUserBehaviorDeviceShumei(UserBehaviorDeviceShumeiRO userBehaviorDeviceShumei){
        UserBehaviorModel oldUm=new UserBehaviorModel();
        oldUm.setUserCode(userBehaviorDeviceShumei.getUserCode());
        userBehaviorFactory.load(oldUm);
        UserBehaviorModel newUm=new UserBehaviorModel();
        UserBehaviorInfoRO userBehaviorInfo=new UserBehaviorInfoRO();
        // Unlike the device path, the outer userCode is set here, so the Shumei record takes the
        // code from the Shumei request.
        userBehaviorInfo.setUserCode(userBehaviorDeviceShumei.getUserCode());
        userBehaviorInfo.setUserBehaviorDeviceShumei(userBehaviorDeviceShumei);
        converROToModel(userBehaviorInfo,newUm,oldUm);
        userBehaviorFactory.store(newUm);
        return Response.ok(true);
    }
    /**
     * 保存用户gps信息
     * @param userBehaviorGps
     * @return
     */
    public Response<Boolean> saveUserBehaviorGps(UserBehaviorGpsRO userBehaviorGps){
        UserBehaviorModel oldUm=new UserBehaviorModel();
        oldUm.setUserCode(userBehaviorGps.getUserCode());
        userBehaviorFactory.load(oldUm);
        UserBehaviorModel newUm=new UserBehaviorModel();
        UserBehaviorInfoRO userBehaviorInfo=new UserBehaviorInfoRO();
        userBehaviorInfo.setUserCode(userBehaviorGps.getUserCode());
        userBehaviorInfo.setUserBehaviorGps(userBehaviorGps);
        converROToModel(userBehaviorInfo,newUm,oldUm);
        userBehaviorFactory.store(newUm);
        return Response.ok(true);
    }
    /**
     * 保存用户wifi信息
     * @param userBehaviorWifi
     * @return
     */
    public Response<Boolean> saveUserBehaviorWifi(UserBehaviorWifiRO userBehaviorWifi){
        //        新添加的数据不做去重校验，直接新增。
        UserBehaviorModel oldUm=new UserBehaviorModel();
        oldUm.setUserCode(userBehaviorWifi.getUserCode());
        userBehaviorFactory.load(oldUm);
        UserBehaviorModel newUm=new UserBehaviorModel();
        UserBehaviorInfoRO userBehaviorInfo=new UserBehaviorInfoRO();
        userBehaviorInfo.setUserCode(userBehaviorWifi.getUserCode());
        userBehaviorInfo.setUserBehaviorWifi(userBehaviorWifi);
        converROToModel(userBehaviorInfo,newUm,oldUm);
        userBehaviorFactory.store(newUm);
        return Response.ok(true);
    }

    /**
     * Pass-throughs to the factory with no conversion.
     */
    public UserBehaviorLoginRO queryUserLatestBehaviorLogin(String userCode) {
        return userBehaviorFactory.queryUserLatestBehaviorLogin(userCode);
    }

    public UserBehaviorLoginRO queryUserBehaviroLoginById(Long id) {
        return userBehaviorFactory.queryUserBehaviroLoginById(id);
    }

    public UserBehaviorRegisterRO getUserBehaviorRegister(String userCode) {
        return userBehaviorFactory.getUserBehaviorRegister(userCode);
    }

    public Response<Boolean> saveUserRegisterInfo(UserRegisterRO userRegisterRO) {
        // A successful lookup with data means the user is already registered and gives ok(false);
        // a failed lookup falls through and saves.
        Response<UserRegister> userRegister = userBehaviorService.getUserRegister(userRegisterRO.getUserCode());
        if(userRegister.isSuccess()&&null!=userRegister.getData()){
            return Response.ok(false);
        }
        // ok(true) follows the save call without reading its result.
        userBehaviorService.saveUserRegister(userRegisterRO.getUserCode(), userRegisterRO.getChannelCode(), userRegisterRO.getIsNewAdd());
        return Response.ok(true);

    }

    public Response<Boolean> updateUserRegisterInfo(UserBehaviorRO userBehaviorRO) {
        UserRegister userRegister = new UserRegister();
        // The enum must be non-null. Type codes 1 to 8 each set one progress flag to 1 in an
        // otherwise empty UserRegister; e.g. type 3 sets bankOverStatus only. Any other code hits
        // default and sends a UserRegister carrying just the user code.
        switch (userBehaviorRO.getUserBehaviorEnum().getType()){
            case 1:
                userRegister.setInfoOverStatus(1);
                break;
            case 2:
                userRegister.setOperatorOverStatus(1);
                break;
            case 3:
                userRegister.setBankOverStatus(1);
                break;
            case 4:
                userRegister.setUserFaceOverStatus(1);
                break;
            case 5:
                userRegister.setOrderApplyStatus(1);
                break;
            case 6:
                userRegister.setOrderPassStatus(1);
                break;
            case 7:
                userRegister.setServicePayStatus(1);
                break;
            case 8:
                userRegister.setLoanStatus(1);
                break;
            default:
                break;
        }
        userRegister.setUserCode(userBehaviorRO.getUserCode());
        // The service's response is returned as is.
        return userBehaviorService.updateUserBehavior(userRegister);
    }

    /**
     * Sets the flag of the kinds that updateUserRegisterInfo does not handle (login, the auth and
     * info statuses, the data migration and the face failure).
     */
    public Response<Boolean> updateUserOtherStatus(UserBehaviorOtherRO userBehaviorOtherRO) {
        UserRegister userRegister = new UserRegister();
        // Same scheme with codes 0 and 9 to 17; e.g. type 17 sets userFaceFailStatus. Codes 1 to 8
        // fall to default here and update nothing but the user code.
        switch (userBehaviorOtherRO.getUserBehaviorEnum().getType()){
            case 0:
                userRegister.setAppLoginStatus(1);
                break;
            case 9:
                userRegister.setZmStatus(1);
                break;
            case 10:
                userRegister.setTaobaoStatus(1);
                break;
            case 11:
                userRegister.setAlipayStatus(1);
                break;
            case 12:
                userRegister.setCreditCardStatus(1);
                break;
            case 13:
                userRegister.setBaseInfoStatus(1);
                break;
            case 14:
                userRegister.setWorkInfoStatus(1);
                break;
            case 15:
                userRegister.setEmergenceInfoStatus(1);
                break;
            case 16:
                userRegister.setTaskStatus(1);
                break;
            case 17:
                userRegister.setUserFaceFailStatus(1);
                break;
            default:
                break;
        }
        userRegister.setUserCode(userBehaviorOtherRO.getUserCode());
        return userBehaviorService.updateUserBehavior(userRegister);
    }

    /**
     * The user's progress flags; ok with null data when the user has no behavior row.
     */
    public Response<UserBehaviorBriefRO> queryUserBehavior(String userCode) {
        Response<UserRegister> userRegister = userBehaviorService.getUserRegister(userCode);
        // A failed lookup is also reported as ok with null data, so callers cannot tell it from a
        // missing row.
        if (!userRegister.isSuccess() || null == userRegister.getData()) {
            return Response.ok();
        }
        UserBehaviorBriefRO userBehaviorBriefRO = new UserBehaviorBriefRO();
        // Flags are copied by matching property names; properties missing on either side are
        // skipped.
        BeanUtils.copyProperties(userRegister.getData(), userBehaviorBriefRO);
        return Response.ok(userBehaviorBriefRO);
    }
}
