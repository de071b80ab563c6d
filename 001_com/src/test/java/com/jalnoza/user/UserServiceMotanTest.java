/*
 * Checks the application as an outside client meets it: a Motan referer pointed straight at the
 * local Motan port calls UserServiceFacade to register and then log in. The registry center
 * injected from the application is asked for the stored configuration of both scheduled jobs.
 */
package com.jalnoza.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dangdang.ddframe.job.reg.base.CoordinatorRegistryCenter;
import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.config.ConfigUtil;
import com.jalnoza.user.facade.UserServiceFacade;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;
import com.weibo.api.motan.config.ProtocolConfig;
import com.weibo.api.motan.config.RefererConfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The running application as other programs meet it: a Motan client registers and logs in through the
 * exported facade, and the two scheduled jobs are registered in ZooKeeper with the crons of the settings.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserServiceMotanTest {

    /**
     * Supplies the Motan port, so the client follows the setting instead of a fixed number.
     */
    @Autowired
    private ConfigUtil configUtil;

    /**
     * The job registry the application itself uses, read here to see what the jobs stored.
     */
    @Autowired
    private CoordinatorRegistryCenter regCenter;

    @Test
    void motanClientRegistersThenLogsIn() {
        ProtocolConfig protocol = new ProtocolConfig();
        protocol.setId("motan");
        protocol.setName("motan");
        RefererConfig<UserServiceFacade> referer = new RefererConfig<>();
        referer.setInterface(UserServiceFacade.class);
        referer.setProtocol(protocol);
        // A direct URL goes straight to this host and port, so no registry lookup stands between
        // the client and the running application.
        referer.setDirectUrl("127.0.0.1:" + configUtil.getMotanPort());
        // Motan timeouts are in milliseconds, so each call may take up to ten seconds.
        referer.setRequestTimeout(10000);
        try {
            UserServiceFacade facade = referer.getRef();
            UserLoginRO login = UserServiceApplicationTest.login(UserServiceApplicationTest.mobile());

            Response<UserAccessRO> registered = facade.register(login);
            assertTrue(registered.isSuccess(), registered.getMsg());
            Response<UserAccessRO> loggedIn = facade.login(login);
            assertTrue(loggedIn.isSuccess(), loggedIn.getMsg());
            assertEquals(registered.getData().getUserCode(), loggedIn.getData().getUserCode());
        } finally {
            // destroy sits in finally, so the client is released even when an assertion fails.
            referer.destroy();
        }
    }

    @Test
    void jobsAreRegisteredWithTheirCrons() {
        // The job configuration is read as JSON text, so the check matches the exact cron key and
        // value; a change to either cron setting must be mirrored here.
        assertTrue(regCenter.get("/unFrozenUserJob/config").contains("\"cron\":\"0 0 1 * * ?\""));
        assertTrue(regCenter.get("/expiredCreditCardBillJob/config").contains("\"cron\":\"0 30 1 * * ?\""));
    }
}
