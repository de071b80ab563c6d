/*
 * Loads and saves a user's behaviour data (the latest device, GPS, Shumei and WiFi records) and
 * records app register or login events, copying between database entities and domain objects with
 * Spring BeanUtils. load fills the model with one query per record kind and leaves a part unset
 * when no row exists. store only inserts and never updates: the app info becomes a register row or
 * a login row depending on its item status, and each other part that is present is inserted as a
 * new row. The extra query methods turn stored login and register rows into read objects,
 * reversing the field renames that store applies.
 */
package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserBehaviorDeviceDao;
import com.jalvivia.xjd.user.dao.UserBehaviorDeviceShumeiDao;
import com.jalvivia.xjd.user.dao.UserBehaviorGpsDao;
import com.jalvivia.xjd.user.dao.UserBehaviorRegisterDao;
import com.jalvivia.xjd.user.dao.UserBehaviorWifiDao;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceShumeiEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorGpsEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorLoginEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorRegisterEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorWifiEntity;
import com.jalvivia.xjd.user.mapper.UserBehaviorLoginMapper;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.model.UserBehaviorModel;
import com.jalnoza.user.domain.model.behavior.UserBehaviorDevice;
import com.jalnoza.user.domain.model.behavior.UserBehaviorGps;
import com.jalnoza.user.domain.model.behavior.UserBehaviorShumei;
import com.jalnoza.user.domain.model.behavior.UserBehaviorWifi;
import com.jalnoza.user.ro.behavior.UserBehaviorLoginRO;
import com.jalnoza.user.ro.behavior.UserBehaviorRegisterRO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserBehaviorRespository implements BaseRespository<UserBehaviorModel> {

    /**
     * Register rows are written through this DAO in store and read back in
     * getUserBehaviorRegister.
     */
    @Autowired
    private UserBehaviorRegisterDao userBehaviorRegisterDao;

    /**
     * Login rows go through a mapper rather than a DAO: store inserts with it, and both login
     * query methods read with it.
     */
    @Autowired
    private UserBehaviorLoginMapper userBehaviorLoginMapper;

    @Autowired
    private UserBehaviorDeviceDao userBehaviorDeviceDao;

    @Autowired
    private UserBehaviorGpsDao userBehaviorGpsDao;

    @Autowired
    private UserBehaviorDeviceShumeiDao userBehaviorDeviceShumeiDao;

    @Autowired
    private UserBehaviorWifiDao userBehaviorWifiDao;


    @Override
    public void load(UserBehaviorModel model) {

        //加载用户设备设质
        UserBehaviorDeviceEntity userBehaviorDeviceEntity = userBehaviorDeviceDao.selectLatestByUserCode(model.getUserCode());

        // When the user has no device row, the model's device field is left as it was rather than
        // cleared; the same holds for the GPS, Shumei and WiFi parts below.
        if(null != userBehaviorDeviceEntity){
            UserBehaviorDevice userBehaviorDevice = new UserBehaviorDevice();

            BeanUtils.copyProperties(userBehaviorDeviceEntity,userBehaviorDevice);

            model.setUserBehaviorDevice(userBehaviorDevice);
        }


        //加载用户GPS信息
        UserBehaviorGpsEntity gpsEntity = userBehaviorGpsDao.selectLatestUserGpsByUserCode(model.getUserCode());

        if(null != gpsEntity){
            UserBehaviorGps userBehaviorGps = new UserBehaviorGps();

            BeanUtils.copyProperties(gpsEntity,userBehaviorGps);

            model.setUserBehaviorGps(userBehaviorGps);
        }


        //加载用户数美信息
        UserBehaviorDeviceShumeiEntity deviceShumeiEntity = userBehaviorDeviceShumeiDao.selectByUserCode(model.getUserCode());

        if(null != deviceShumeiEntity){
            UserBehaviorShumei userBehaviorShumei = new UserBehaviorShumei();

            BeanUtils.copyProperties(deviceShumeiEntity,userBehaviorShumei);
            // copyProperties matches properties by name, so the fingerprint URL, called
            // fingerprintInfoUrl on the entity and fingerInfoUrl on the model, is set by hand;
            // store does the reverse mapping.
            userBehaviorShumei.setFingerInfoUrl(deviceShumeiEntity.getFingerprintInfoUrl());

            model.setUserBehaviorShumei(userBehaviorShumei);
        }


        //加载用户WiFi信息
        UserBehaviorWifiEntity userBehaviorWifiEntity = userBehaviorWifiDao.selectLatestUserWifiByUserCode(model.getUserCode());


        if(null != userBehaviorWifiEntity){
            UserBehaviorWifi userBehaviorWifi = new UserBehaviorWifi();

            BeanUtils.copyProperties(userBehaviorWifiEntity,userBehaviorWifi);

            model.setUserBehaviorWifi(userBehaviorWifi);
        }
    }

    @Override
    public void store(UserBehaviorModel model) {

        if(null != model.getAppInfo()){
            // Every item status other than ADD, including UPDATE, is treated as a login and
            // inserts a login row; the item status must be non-null because equals is called on
            // it.
            if (model.getAppInfo().getItemStatus().equals(UserModelItemStatusEnum.ADD.getType())){

                //若传入的进行行为参数是注册进行,则将model中的数据写到UserBehaviorRegisterEntity中,并存入数据库
                UserBehaviorRegisterEntity registerEntity = new UserBehaviorRegisterEntity();

                BeanUtils.copyProperties(model.getAppInfo(),registerEntity);

                // The model's plat, pushId and from differ in name from the entity's platform,
                // clientId and registerFrom, so copyProperties skips them and they are set one by
                // one.
                registerEntity.setPlatform(model.getAppInfo().getPlat());

                registerEntity.setClientId(model.getAppInfo().getPushId());

                registerEntity.setRegisterFrom(model.getAppInfo().getFrom());

                // The app code is stored in its String form, and toLoginRO and
                // getUserBehaviorRegister parse it back with Integer.valueOf, so it has to stay a
                // decimal integer string for those reads to work.
                registerEntity.setAppCode(String.valueOf(model.getAppInfo().getAppCode()));

                userBehaviorRegisterDao.insert(registerEntity);

            }else {

                //model中的信息判断是登陆行为则将model中的数据转存到UserBehaviorLoginEntity中,并将数据存储到数据库
                UserBehaviorLoginEntity loginEntity = new UserBehaviorLoginEntity();

                BeanUtils.copyProperties(model.getAppInfo(),loginEntity);

                loginEntity.setPlatform(model.getAppInfo().getPlat());

                loginEntity.setClientId(model.getAppInfo().getPushId());

                loginEntity.setLoginFrom(model.getAppInfo().getFrom());

                loginEntity.setAppCode(String.valueOf(model.getAppInfo().getAppCode()));


                userBehaviorLoginMapper.insert(loginEntity);
            }
        }


        // The device part is written only when it is marked ADD; a device with any other status is
        // skipped.
        if(null != model.getUserBehaviorDevice() && UserModelItemStatusEnum.ADD.getType().equals(model.getUserBehaviorDevice().getItemStatus())){

            //若model中存在设备设质信息,则写入数据库

            UserBehaviorDevice userBehaviorDevice = model.getUserBehaviorDevice();

            UserBehaviorDeviceEntity userBehaviorDeviceEntity = new UserBehaviorDeviceEntity();

            BeanUtils.copyProperties(userBehaviorDevice,userBehaviorDeviceEntity);

            userBehaviorDeviceDao.insert(userBehaviorDeviceEntity);

        }


        // GPS, Shumei and WiFi have no item status check, so each store call inserts a fresh row
        // for every one of these parts that is set on the model.
        if(null != model.getUserBehaviorGps()){
            //若model中存在gps信息,则写入数据库

            UserBehaviorGps behaviorGps = model.getUserBehaviorGps();

            UserBehaviorGpsEntity behaviorGpsEntity = new UserBehaviorGpsEntity();

            BeanUtils.copyProperties(behaviorGps,behaviorGpsEntity);

            userBehaviorGpsDao.insert(behaviorGpsEntity);

        }

        if(null != model.getUserBehaviorShumei()){

            //若model中存在数美信息,则写入数据库

            UserBehaviorShumei shumei = model.getUserBehaviorShumei();

            UserBehaviorDeviceShumeiEntity deviceShumeiEntity = new UserBehaviorDeviceShumeiEntity();

            BeanUtils.copyProperties(shumei,deviceShumeiEntity);
            deviceShumeiEntity.setFingerprintInfoUrl(shumei.getFingerInfoUrl());

            userBehaviorDeviceShumeiDao.insert(deviceShumeiEntity);
        }


        if(null != model.getUserBehaviorWifi()){

            //若model中存在WiFi信息,则写入数据库

            UserBehaviorWifi wifi = model.getUserBehaviorWifi();

            UserBehaviorWifiEntity userBehaviorWifiEntity = new UserBehaviorWifiEntity();

            BeanUtils.copyProperties(wifi,userBehaviorWifiEntity);

            userBehaviorWifiDao.insert(userBehaviorWifiEntity);

        }
    }

    @Override
    public void restore(UserBehaviorModel model) {

    }


    /**
     * Returns true only when the model has a device and no stored device row matches its userCode
     * and guestId; it returns false when a row matches or when the model has no device. Example: a
     * device with userCode "u1" and guestId "g1" and no matching row gives true.
     */
    public Boolean isNew(UserBehaviorModel newUm){

        //从数据库中查询数据
        if(null != newUm.getUserBehaviorDevice()){
            UserBehaviorDevice behaviorDevice = newUm.getUserBehaviorDevice();

            UserBehaviorDeviceEntity behaviorDeviceEntity = userBehaviorDeviceDao.selectDeviceByUserCodeAndGuestId(behaviorDevice.getUserCode(),behaviorDevice.getGuestId());

            //若从数据库中查询到userCode与GuestId对应的用户信息表示为老用户

            if(null == behaviorDeviceEntity){
                return true;
            }else {
                return false;
            }

        }
        return false;
    }

    /**
     * 查询用户最后一次登录信息
     * @param userCode
     * @return
     */
    public UserBehaviorLoginRO queryUserLatestBehaviorLogin(String userCode) {
        // Returns null when the user has no login row, because toLoginRO passes a null row through
        // as null.
        return toLoginRO(userBehaviorLoginMapper.queryUserLatestBehaviorLogin(userCode));
    }

    /**
     * 按id查询用户登录信息
     * @param id
     * @return
     */
    public UserBehaviorLoginRO queryUserBehaviroLoginById(Long id) {
        return toLoginRO(userBehaviorLoginMapper.selectByPrimaryKey(id));
    }

    /**
     * Maps a login row back to a read object by undoing the renames that store applies: platform
     * to plat, clientId to pushId, and appCode from String to Integer; a null row gives null.
     */
    private UserBehaviorLoginRO toLoginRO(UserBehaviorLoginEntity loginEntity) {
        UserBehaviorLoginRO loginRO = null;
        if (null != loginEntity) {
            loginRO = new UserBehaviorLoginRO();
            BeanUtils.copyProperties(loginEntity, loginRO);

            loginRO.setPlat(loginEntity.getPlatform());

            loginRO.setPushId(loginEntity.getClientId());

            // Integer.valueOf throws NumberFormatException if the stored app code is not a decimal
            // integer, so a row holding such a value cannot be read here.
            loginRO.setAppCode(Integer.valueOf(loginEntity.getAppCode()));
        }
        return loginRO;
    }

    /**
     * Reads the user's register row by user code alone and maps it the same way as toLoginRO;
     * returns null when no row is found.
     */
    public UserBehaviorRegisterRO getUserBehaviorRegister(String userCode) {
        UserBehaviorRegisterEntity registerEntity = userBehaviorRegisterDao.selectUserBehaviorRegisterByUserCodeAndAppCode(userCode);
        UserBehaviorRegisterRO registerRO = null;
        if (null != registerEntity) {
            registerRO = new UserBehaviorRegisterRO();

            BeanUtils.copyProperties(registerEntity, registerRO);
            registerRO.setPlat(registerEntity.getPlatform());
            registerRO.setPushId(registerEntity.getClientId());
            registerRO.setAppCode(Integer.valueOf(registerEntity.getAppCode()));
        }
        return registerRO;
    }
}
