/*
 * Registers a user per test, saves behaviour records through the save facade and checks that each
 * comes back from its query on the query facade. Register and login write their own app-info
 * records, which are compared field by field with the login request that produced them, using
 * appInfo and loginAppInfo. Progress flags are read back by reflection: flagsSet lists every
 * property of the stored behaviour row equal to Integer 1, and flagOf maps each UserBehaviorEnum
 * kind to the property it should set. The login mapper is used directly only to learn the id of an
 * earlier login record.
 */
package com.jalnoza.user.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.mapper.UserBehaviorLoginMapper;
import com.jalnoza.user.UserServiceApplicationTest;
import com.jalnoza.user.enums.UserBehaviorEnum;
import com.jalnoza.user.facade.behavior.UserBehaviorServiceFacade;
import com.jalnoza.user.facade.query.behavior.UserBehaviorQueryServiceFacade;
import com.jalnoza.user.ro.BaseRO;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;
import com.jalnoza.user.ro.app.AppInfoRO;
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
import com.jalnoza.user.ro.query.UserBaseQueryRO;
import com.jalnoza.user.ro.query.UserLoginQueryRO;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The behaviour facades as the application wires them: what each save job stores (or register and
 * login record) comes back from its query job, and the rules those jobs rest on.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BehaviorFacadeTest {

    @Autowired
    private UserServiceFacade userServiceFacade;

    @Autowired
    private UserBehaviorServiceFacade behaviorFacade;

    @Autowired
    private UserBehaviorQueryServiceFacade queryFacade;

    @Autowired
    private UserBehaviorLoginMapper userBehaviorLoginMapper;

    @Test
    void saveUserBehaviorInfoStoresDeviceShumeiGpsAndWifi() {
        String userCode = register(newLogin());
        UserBehaviorInfoRO info = base(new UserBehaviorInfoRO(), userCode);
        // the device itself names no user: it takes the outer one
        info.setUserBehaviorDevice(device(null, "g-info"));
        // The other three parts carry the user code themselves.
        info.setUserBehaviorDeviceShumei(shumei(userCode, "sm-info"));
        info.setUserBehaviorGps(gps(userCode, "30.5"));
        info.setUserBehaviorWifi(wifi(userCode, "ap-info"));
        assertTrue(behaviorFacade.saveUserBehaviorInfo(info).getData());

        // Each part is read back by its own latest-record query, so a part that the combined save
        // skipped would fail here.
        assertEquals("g-info", queryFacade.queryUserLatestBehaviorDevice(query(userCode)).getData().getGuestId());
        assertShumei("sm-info", queryFacade.queryUserLatestBehaviorDeviceShumei(query(userCode)).getData());
        assertEquals("30.5", queryFacade.queryUserLatestBehaviorGps(query(userCode)).getData().getLat());
        assertEquals("ap-info", queryFacade.queryUserLatestBehaviorWifi(query(userCode)).getData().getSsid());
    }

    @Test
    void saveUserBehaviorDeviceComesBackFromItsQuery() {
        String userCode = register(newLogin());
        assertTrue(behaviorFacade.saveUserBehaviorDevice(device(userCode, "g-dev")).getData());
        UserBehaviorDeviceRO device = queryFacade.queryUserLatestBehaviorDevice(query(userCode)).getData();
        // A device saved on its own carries its user code, which comes back along with the guest
        // id.
        assertEquals(Arrays.asList(userCode, "g-dev"), Arrays.asList(device.getUserCode(), device.getGuestId()));
    }

    @Test
    void saveUserBehaviorDeviceShumeiComesBackWithItsFingerprintUrl() {
        String userCode = register(newLogin());
        assertTrue(behaviorFacade.saveUserBehaviorDeviceShumei(shumei(userCode, "sm-1")).getData());
        assertShumei("sm-1", queryFacade.queryUserLatestBehaviorDeviceShumei(query(userCode)).getData());
    }

    @Test
    void saveUserBehaviorGpsComesBackFromItsQuery() {
        String userCode = register(newLogin());
        assertTrue(behaviorFacade.saveUserBehaviorGps(gps(userCode, "31.2")).getData());
        UserBehaviorGpsRO gps = queryFacade.queryUserLatestBehaviorGps(query(userCode)).getData();
        // The longitude is fixed at 121.4 by gps(), so only the latitude varies between calls.
        assertEquals(Arrays.asList("31.2", "121.4"), Arrays.asList(gps.getLat(), gps.getLng()));
    }

    @Test
    void saveUserBehaviorWifiComesBackFromItsQuery() {
        String userCode = register(newLogin());
        assertTrue(behaviorFacade.saveUserBehaviorWifi(wifi(userCode, "ap-1")).getData());
        UserBehaviorWifiRO wifi = queryFacade.queryUserLatestBehaviorWifi(query(userCode)).getData();
        // The bssid is built from the ssid and the type is fixed at 2, so all three values follow
        // from "ap-1".
        assertEquals(Arrays.asList("ap-1", "bssid-ap-1", 2), Arrays.asList(wifi.getSsid(), wifi.getBssid(), wifi.getType()));
    }

    @Test
    void registerAppInfoComesBackWholeFromGetUserBehaviorRegister() {
        UserLoginRO login = newLogin();
        String userCode = register(login);
        UserBehaviorRegisterRO r = queryFacade.getUserBehaviorRegister(query(userCode)).getData();
        // Eleven values in the order that appInfo builds them; the register record's registerFrom
        // must equal the app info's from, and its appCode the login's appCode.
        assertEquals(appInfo(login), Arrays.asList(r.getPlat(), r.getPushId(), r.getPushType(), r.getVersion(),
                r.getVersionCode(), r.getChannel(), r.getChannelId(), r.getGuestId(), r.getIp(), r.getRegisterFrom(), r.getAppCode()));
    }

    @Test
    void loginAppInfoComesBackWholeFromQueryUserLatestBehaviorLogin() {
        UserLoginRO login = newLogin();
        String userCode = register(login);
        assertTrue(userServiceFacade.login(login).isSuccess());
        // Registering does not stand in for a login record: an explicit login is made before the
        // latest login is read.
        assertEquals(appInfo(login), loginAppInfo(queryFacade.queryUserLatestBehaviorLogin(query(userCode)).getData()));
    }

    /** By id an older login comes back whole, while the latest query gives the newer one. */
    @Test
    void queryUserBehaviroLoginByIdFindsThatLoginRecord() {
        UserLoginRO login = newLogin();
        String userCode = register(login);
        userServiceFacade.login(login);
        List<Object> first = appInfo(login);
        // The id is taken through the mapper right after the first login, before the second login
        // adds a newer record.
        Long firstId = userBehaviorLoginMapper.queryUserLatestBehaviorLogin(userCode).getId();
        // Only the ip changes, so the two login records are told apart by that one field.
        login.getAppInfo().setIp("10.0.0.2");
        userServiceFacade.login(login);

        UserLoginQueryRO byId = base(new UserLoginQueryRO(), userCode);
        byId.setId(firstId);
        // first was built before the ip change, and the list holds the old ip string, so it still
        // describes the first login.
        assertEquals(first, loginAppInfo(queryFacade.queryUserBehaviroLoginById(byId).getData()));
        assertEquals("10.0.0.2", queryFacade.queryUserLatestBehaviorLogin(query(userCode)).getData().getIp());
    }

    @Test
    void latestRecordWinsAndAKnownDeviceIsNotAddedAgain() {
        String userCode = register(newLogin());
        // Each round saves a value of every kind, so after round "b" the value "b" must be the
        // latest of each.
        for (String v : Arrays.asList("a", "b")) {
            behaviorFacade.saveUserBehaviorGps(gps(userCode, v));
            behaviorFacade.saveUserBehaviorWifi(wifi(userCode, v));
            behaviorFacade.saveUserBehaviorDeviceShumei(shumei(userCode, v));
            behaviorFacade.saveUserBehaviorDevice(device(userCode, v));
        }
        // "a" is already known for this user, so it is not stored again and "b" stays the latest
        behaviorFacade.saveUserBehaviorDevice(device(userCode, "a"));

        // For GPS, wifi and the shumei records the newer save simply wins.
        assertEquals("b", queryFacade.queryUserLatestBehaviorGps(query(userCode)).getData().getLat());
        assertEquals("b", queryFacade.queryUserLatestBehaviorWifi(query(userCode)).getData().getSsid());
        assertEquals("b", queryFacade.queryUserLatestBehaviorDeviceShumei(query(userCode)).getData().getSmid());
        assertEquals("b", queryFacade.queryUserLatestBehaviorDevice(query(userCode)).getData().getGuestId());
    }

    @Test
    void saveUserRegisterInfoIsStoredOnceAndASecondIsRefused() {
        String userCode = register(newLogin());
        // Registering alone creates no behaviour row, so the data is null until
        // saveUserRegisterInfo runs.
        assertNull(behaviorFacade.queryUserBehavior(userCode).getData());
        assertTrue(behaviorFacade.saveUserRegisterInfo(registerInfo(userCode)).getData());
        assertNotNull(behaviorFacade.queryUserBehavior(userCode).getData());
        // A second save for the same user answers false instead of overwriting the row.
        assertFalse(behaviorFacade.saveUserRegisterInfo(registerInfo(userCode)).getData());
    }

    /**
     * updateUserRegisterInfo sets kinds 1-8, updateUserOtherStatus the rest; each method leaves the
     * other's kinds alone, and neither writes before the user has a register row.
     */
    @Test
    void eachProgressFlagIsSetByItsKind() {
        String userCode = register(newLogin());
        // One kind from each range is enough to show that both updaters refuse while no register
        // row exists.
        assertFalse(behaviorFacade.updateUserRegisterInfo(step(userCode, UserBehaviorEnum.LOAN_STATUS)).getData());
        assertFalse(behaviorFacade.updateUserOtherStatus(other(userCode, UserBehaviorEnum.ZM_STATUS)).getData());
        behaviorFacade.saveUserRegisterInfo(registerInfo(userCode));

        // done grows by one flag per kind, in enum order, and is compared with the stored flags
        // after every call.
        Set<String> done = new HashSet<>();
        for (UserBehaviorEnum kind : UserBehaviorEnum.values()) {
            // Kinds of type 1 to 8 belong to updateUserRegisterInfo; a kind of type 9, for
            // example, goes to updateUserOtherStatus.
            boolean registerKind = kind.getType() >= 1 && kind.getType() <= 8;
            // The wrong method is called first and must change no flag, as the next assertion
            // checks.
            Response<Boolean> wrong = registerKind ? behaviorFacade.updateUserOtherStatus(other(userCode, kind))
                    : behaviorFacade.updateUserRegisterInfo(step(userCode, kind));
            assertEquals(done, flagsSet(userCode), "other method, " + kind);
            Response<Boolean> right = registerKind ? behaviorFacade.updateUserRegisterInfo(step(userCode, kind))
                    : behaviorFacade.updateUserOtherStatus(other(userCode, kind));
            // The wrong call only has to succeed, while the right call must answer true.
            assertTrue(wrong.isSuccess() && right.getData());
            done.add(flagOf(kind));
            assertEquals(done, flagsSet(userCode), kind.name());
        }
    }

    /** The flag named like the kind (APP_LOGIN_STTUS is spelled so in the enum). */
    private static String flagOf(UserBehaviorEnum kind) {
        // APP_LOGIN_STTUS would otherwise become appLoginSttus, so the property's spelling is used
        // instead; LOAN_STATUS, by contrast, becomes loan_status and then loanStatus.
        String name = kind == UserBehaviorEnum.APP_LOGIN_STTUS ? "app_login_status" : kind.name().toLowerCase();
        StringBuilder flag = new StringBuilder();
        for (String word : name.split("_")) {
            // The first word stays lower case and each later word gets an upper-case first letter.
            flag.append(flag.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return flag.toString();
    }

    private Set<String> flagsSet(String userCode) {
        // The class property and any value that is not exactly Integer 1 (a Long 1 included) fail
        // the equals check, so only flags set to 1 are collected.
        BeanWrapper flags = new BeanWrapperImpl(behaviorFacade.queryUserBehavior(userCode).getData());
        return Arrays.stream(flags.getPropertyDescriptors()).map(PropertyDescriptor::getName)
                .filter(name -> Integer.valueOf(1).equals(flags.getPropertyValue(name))).collect(Collectors.toSet());
    }

    private String register(UserLoginRO login) {
        Response<UserAccessRO> registered = userServiceFacade.register(login);
        assertTrue(registered.isSuccess(), registered.getMsg());
        return registered.getData().getUserCode();
    }

    private static UserLoginRO newLogin() {
        return UserServiceApplicationTest.login(UserServiceApplicationTest.mobile());
    }

    /**
     * The order must match loginAppInfo and the register-record list, since the lists are compared
     * element by element.
     */
    private static List<Object> appInfo(UserLoginRO login) {
        AppInfoRO a = login.getAppInfo();
        return Arrays.asList(a.getVersion().getPlat(), a.getPush().getPushId(), a.getPush().getType(), a.getVersion().getVersion(),
                a.getVersion().getVersionCode(), a.getChannel().getChannel(), a.getChannel().getChannelId(), a.getGuestId(), a.getIp(),
                a.getFrom(), login.getAppCode());
    }

    private static List<Object> loginAppInfo(UserBehaviorLoginRO l) {
        // loginFrom stands where appInfo puts the app info's from.
        return Arrays.asList(l.getPlat(), l.getPushId(), l.getPushType(), l.getVersion(), l.getVersionCode(), l.getChannel(),
                l.getChannelId(), l.getGuestId(), l.getIp(), l.getLoginFrom(), l.getAppCode());
    }

    private static void assertShumei(String smid, UserBehaviorDeviceShumeiRO shumei) {
        // The URL is built from the smid by shumei(), and platForm is fixed at 1.
        assertEquals(Arrays.asList(smid, "http://oss/" + smid, 1), Arrays.asList(shumei.getSmid(), shumei.getFingerInfoUrl(), shumei.getPlatForm()));
    }

    /**
     * Sets userCode, appCode 1 and biz 1; a null userCode is passed through as it is, which the
     * combined save relies on for its device.
     */
    private static <T extends BaseRO> T base(T ro, String userCode) {
        ro.setUserCode(userCode);
        ro.setAppCode(1);
        ro.setBiz(1);
        return ro;
    }

    private static UserBaseQueryRO query(String userCode) {
        return base(new UserBaseQueryRO(), userCode);
    }

    private static UserBehaviorDeviceRO device(String userCode, String guestId) {
        UserBehaviorDeviceRO device = base(new UserBehaviorDeviceRO(), userCode);
        device.setGuestId(guestId);
        return device;
    }

    private static UserBehaviorDeviceShumeiRO shumei(String userCode, String smid) {
        UserBehaviorDeviceShumeiRO shumei = base(new UserBehaviorDeviceShumeiRO(), userCode);
        shumei.setSmid(smid);
        shumei.setFingerInfoUrl("http://oss/" + smid);
        shumei.setPlatForm(1);
        return shumei;
    }

    private static UserBehaviorGpsRO gps(String userCode, String lat) {
        UserBehaviorGpsRO gps = base(new UserBehaviorGpsRO(), userCode);
        gps.setLat(lat);
        gps.setLng("121.4");
        return gps;
    }

    private static UserBehaviorWifiRO wifi(String userCode, String ssid) {
        UserBehaviorWifiRO wifi = base(new UserBehaviorWifiRO(), userCode);
        wifi.setSsid(ssid);
        wifi.setBssid("bssid-" + ssid);
        wifi.setType(2);
        return wifi;
    }

    private static UserRegisterRO registerInfo(String userCode) {
        UserRegisterRO registerInfo = base(new UserRegisterRO(), userCode);
        registerInfo.setChannelCode("store");
        // Channel code and isNewAdd are fixed, so two calls build equal requests, which the
        // refused second save relies on.
        registerInfo.setIsNewAdd(1);
        return registerInfo;
    }

    private static UserBehaviorRO step(String userCode, UserBehaviorEnum kind) {
        // A UserBehaviorRO is what updateUserRegisterInfo takes, while other() builds the
        // UserBehaviorOtherRO for updateUserOtherStatus; both carry only the kind.
        UserBehaviorRO step = base(new UserBehaviorRO(), userCode);
        step.setUserBehaviorEnum(kind);
        return step;
    }

    private static UserBehaviorOtherRO other(String userCode, UserBehaviorEnum kind) {
        UserBehaviorOtherRO other = base(new UserBehaviorOtherRO(), userCode);
        other.setUserBehaviorEnum(kind);
        return other;
    }
}
