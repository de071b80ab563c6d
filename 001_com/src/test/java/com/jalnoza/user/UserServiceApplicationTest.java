/*
 * Starts the whole Spring Boot application on a random port and checks, through the injected
 * facade and DAO, that registering a fresh mobile stores an access row and that logging in with
 * the same request yields the same user code. The static helpers mobile, register and login build
 * the requests that the other test classes reuse. Any change to what they produce therefore
 * reaches every test that calls them.
 */
package com.jalnoza.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalnoza.user.facade.UserServiceFacade;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;
import com.jalnoza.user.ro.app.AppChannelRO;
import com.jalnoza.user.ro.app.AppInfoRO;
import com.jalnoza.user.ro.app.AppVersionRO;
import com.jalnoza.user.ro.app.PushRO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The application starts on MariaDB, Redis and its settings, and a user registered through the
 * facade bean (UserHandler's aspect included) is stored and found again at login.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class UserServiceApplicationTest {

    @Autowired
    private UserServiceFacade userServiceFacade;

    @Autowired
    private UserAccessDao userAccessDao;

    @Test
    void registerThenLoginFindsTheStoredUser() {
        // The same request object drives both register and login, so login can only succeed by
        // finding the row that register has just written.
        UserLoginRO login = login(mobile());

        Response<UserAccessRO> registered = userServiceFacade.register(login);
        assertTrue(registered.isSuccess(), registered.getMsg());
        String userCode = registered.getData().getUserCode();
        // Checked through the DAO rather than through the facade's answer, so the row is shown to
        // be stored and not only reported.
        assertNotNull(userAccessDao.selectUserAccessByUserCode(userCode));

        Response<UserAccessRO> loggedIn = userServiceFacade.login(login);
        assertTrue(loggedIn.isSuccess(), loggedIn.getMsg());
        assertEquals(userCode, loggedIn.getData().getUserCode());
    }

    /** A mobile that no other call of this run gets. */
    public static String mobile() {
        // The remainder modulo ten to the tenth keeps the last ten digits of nanoTime, and %010d
        // pads them with zeros, so a non-negative nanoTime gives 11 characters starting with 1;
        // for example 123456789012345 gives 6789012345 and the mobile 16789012345.
        return "1" + String.format("%010d", System.nanoTime() % 10000000000L);
    }

    /** Registers a user with a fresh mobile through the facade bean. */
    public static UserAccessRO register(UserServiceFacade facade) {
        // Fails the calling test at once when registration is refused, so callers can use the
        // returned user code without checking it.
        Response<UserAccessRO> registered = facade.register(login(mobile()));
        assertTrue(registered.isSuccess(), registered.getMsg());
        return registered.getData();
    }

    /**
     * Sets appCode 1, biz 1 and a full app info (version, push, channel, guest id, ip and source);
     * the push id and guest id embed the mobile, so two requests differ in those fields as well as
     * in the mobile.
     */
    public static UserLoginRO login(String mobile) {
        UserLoginRO login = new UserLoginRO();
        login.setMobile(mobile);
        login.setAppCode(1);
        login.setBiz(1);
        AppVersionRO version = new AppVersionRO();
        version.setPlat("android");
        version.setVersion("1.0.0");
        version.setVersionCode(100);
        PushRO push = new PushRO();
        push.setType(1);
        push.setPushId("push-" + mobile);
        AppChannelRO channel = new AppChannelRO();
        channel.setChannel("store");
        channel.setChannelId("c1");
        AppInfoRO appInfo = new AppInfoRO();
        appInfo.setVersion(version);
        appInfo.setPush(push);
        appInfo.setChannel(channel);
        appInfo.setGuestId("guest-" + mobile);
        appInfo.setIp("127.0.0.1");
        appInfo.setFrom("store");
        login.setAppInfo(appInfo);
        return login;
    }
}
