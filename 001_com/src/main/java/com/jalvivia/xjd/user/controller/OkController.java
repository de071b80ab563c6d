/*
 * Spring MVC controller whose handlers each call one user, quota, credit-auth or behavior service
 * with fixed literal inputs and return a plain string. Handlers share no state. Each returns its
 * string only after the service call returns, so an exception from a service leaves the handler
 * instead of producing "ok".
 */
package com.jalvivia.xjd.user.controller;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalvivia.xjd.user.client.request.CreditAuthRequest;
import com.jalvivia.xjd.user.client.response.CreditAuthResponse;
import com.jalvivia.xjd.user.config.ConfigUtil;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.service.UserAuthCreditService;
import com.jalnoza.user.enums.UserBehaviorEnum;
import com.jalnoza.user.facade.behavior.UserBehaviorServiceFacade;
import com.jalnoza.user.ro.behavior.UserBehaviorRO;
import com.jalnoza.user.ro.behavior.UserRegisterRO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class OkController {

    @Autowired
    private ConfigUtil configUtil;
    @Autowired
    private UserDao userDao;

    @Autowired
    private UserService userService;
    @Autowired
    private UserQuotaService userQuotaService;
    @Autowired
    private UserAuthCreditService userAuthCreditService;
    @Autowired
    private UserAuthService userAuthService;

    @Autowired
    private UserBehaviorServiceFacade userBehaviorServiceFacade;

    /**
     * Liveness endpoint: it calls no dependency, so it answers even when downstream services are
     * unavailable.
     */
    @RequestMapping("/ok")
    @ResponseBody
    public String ok() {
        return "xjd user server is ok";
    }

    @RequestMapping("/quota")
    @ResponseBody
    public String quota() {
        // Whatever evaluateQuota produces is discarded; only an exception would be visible to the
        // caller.
        userQuotaService.evaluateQuota("2017101999000000017000", "qsyqall");
        return "ok";
    }

    @RequestMapping("/zmScore")
    @ResponseBody
    public String initZmScore() {
        userAuthCreditService.initZmScore();
        return "ok";
    }

    @RequestMapping("/test2")
    @ResponseBody
    public String test2() {
        // Reads getData() without checking success, so a failed response or missing credit data
        // throws here instead of returning text.
        Response<CreditAuthResponse> response = userAuthService.getCreditAuthInfoByUserCode("2017101999000000017000");
        // Joins the user code and credit detail with no separator between them.
        return response.getData().getUserCode() + response.getData().getZmCredit().getDetail();
    }

    @RequestMapping("/testinit")
    @ResponseBody
    public String testInit() {
        userAuthCreditService.initUserNameAndIdentity("20171212dmc", "dmc5", "330123123123123");
        return "ok";
    }

    @RequestMapping("/testauth")
    @ResponseBody
    public String testAuth() {
        // Marks the request as authorized with the bank auth type, for the same user code that
        // /testinit writes name and identity for.
        CreditAuthRequest creditAuth = new CreditAuthRequest();
        creditAuth.setUserCode("20171212dmc");
        creditAuth.setAuthorized(true);
        creditAuth.setAuthType(CreditAuthTypeEnum.BANK.getType());

        userAuthCreditService.auth(creditAuth);
        return "ok";
    }

    @RequestMapping("/testsaveUserBehaviorServiceFacade")
    @ResponseBody
    public String testUserBehaviorServcieFacade() {
        // Registration record built from literal channel, flag and app-code values; the update
        // endpoint below uses the same user code.
        UserRegisterRO userRegisterRO = new UserRegisterRO();
        userRegisterRO.setUserCode("2017102099000000000201");
        userRegisterRO.setChannelCode("lsdzz");
        userRegisterRO.setIsNewAdd(1);
        userRegisterRO.setBiz(1);
        userRegisterRO.setAppCode(5);

        userBehaviorServiceFacade.saveUserRegisterInfo(userRegisterRO);
        return "ok";
    }

    @RequestMapping("/testupdateUserBehaviorServiceFacade")
    @ResponseBody
    public String testUpdateUserBehaviorServcieFacade() {
        // Sets the face-over-status behavior on the same user code, biz and app code as the save
        // endpoint.
        UserBehaviorRO userBehaviorRO = new UserBehaviorRO();
        userBehaviorRO.setUserCode("2017102099000000000201");
        userBehaviorRO.setUserBehaviorEnum(UserBehaviorEnum.USER_FACE_OVER_STATUS);
        userBehaviorRO.setBiz(1);
        userBehaviorRO.setAppCode(5);
        userBehaviorServiceFacade.updateUserRegisterInfo(userBehaviorRO);
        return "ok";
    }
}
