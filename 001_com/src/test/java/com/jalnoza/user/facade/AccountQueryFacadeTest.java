/*
 * Exercises the account, query and info facades through their Spring beans. Each test registers
 * its own users with fresh mobiles, so tests share no data. Customer data goes straight in through
 * UserDao, and the access row is linked to it by customer code through UserAccessDao, because no
 * facade used here writes it. The last tests feed missing, oversized, unknown and repeated input
 * and check which UserStateCode each facade answers with.
 */
package com.jalnoza.user.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.entity.UserEntity;
import com.jalnoza.common.enums.UserAuthTypeEnum;
import com.jalnoza.user.UserHeadRequest;
import com.jalnoza.user.UserServiceApplicationTest;
import com.jalnoza.user.facade.query.UserQueryServiceFacade;
import com.jalnoza.user.facade.query.info.UserInfoServiceFacade;
import com.jalnoza.user.ro.Paged;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserLoginRO;
import com.jalnoza.user.ro.account.UserRO;
import com.jalnoza.user.ro.info.UserInfoRO;
import com.jalnoza.user.ro.query.UserConditionQueryRO;
import com.jalnoza.user.ro.query.UserInfoQueryRO;
import com.jalnoza.user.ro.query.UserQueryRO;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Account, query and info facades through their beans (UserHandler included), on users each test
 * registers; then the facades' error paths.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccountQueryFacadeTest {

    @Autowired
    private UserServiceFacade userServiceFacade;

    @Autowired
    private UserQueryServiceFacade userQueryServiceFacade;

    @Autowired
    private UserInfoServiceFacade userInfoServiceFacade;

    @Autowired
    private UserDao userDao;

    @Autowired
    private UserAccessDao userAccessDao;

    /**
     * Every query carries appCode 1 and biz 1, matching the users that the shared login helper
     * registers by default.
     */
    private static UserQueryRO query() {
        UserQueryRO query = new UserQueryRO();
        query.setAppCode(1);
        query.setBiz(1);
        return query;
    }

    /**
     * Overrides biz and the app-info source before registering, so the paging test can make users
     * that differ only in those two values.
     */
    private UserAccessRO register(Integer biz, String from) {
        UserLoginRO login = UserServiceApplicationTest.login(UserServiceApplicationTest.mobile());
        login.setBiz(biz);
        login.getAppInfo().setFrom(from);
        Response<UserAccessRO> registered = userServiceFacade.register(login);
        assertTrue(registered.isSuccess(), registered.getMsg());
        return registered.getData();
    }

    /** Gives the user a customer row, as real-name auth does; returns its name. */
    private String customer(String userCode) {
        // The customer code, name and identity number are all derived from the user code, so tests
        // can rebuild them; for user code U1 the identity number is idU1.
        UserEntity entity = new UserEntity();
        entity.setCustomerCode("C" + userCode);
        entity.setName("name" + userCode);
        entity.setIdentityNo("id" + userCode);
        entity.setAppCode("1");
        entity.setBiz(1);
        userDao.insert(entity);
        // Runs after the insert; pointing the access row at the new customer code is what lets the
        // queries reach the customer.
        userAccessDao.updateCustomerCodeByUserCode(userCode, entity.getCustomerCode());
        return entity.getName();
    }

    @Test
    void getUserByUserCodeGivesAccessAndCustomer() {
        UserAccessRO user = register(1, "t");
        String name = customer(user.getUserCode());
        UserQueryRO query = query();
        query.setUserCode(user.getUserCode());
        UserRO found = userQueryServiceFacade.getUserByUserCode(query).getData();
        assertEquals(user.getMobile(), found.getUserAccess().getMobile());
        assertEquals(name, found.getCustomer().getName());
    }

    @Test
    void getUserByMobileFindsTheUser() {
        UserAccessRO user = register(1, "t");
        UserQueryRO query = query();
        query.setMobile(user.getMobile());
        assertEquals(user.getUserCode(), userQueryServiceFacade.getUserByMobile(query).getData().getUserCode());
    }

    @Test
    void getUserByIdentityNoFindsTheUser() {
        UserAccessRO user = register(1, "t");
        String name = customer(user.getUserCode());
        UserQueryRO query = query();
        // Rebuilt from the same pattern that customer used instead of being read back, so a change
        // to that pattern must be made in both places.
        query.setIdentityNo("id" + user.getUserCode());
        UserRO found = userQueryServiceFacade.getUserByIdentityNo(query).getData();
        assertEquals(user.getUserCode(), found.getUserCode());
        assertEquals(name, found.getCustomer().getName());

        // a customer row that no access row points at is no user
        String orphan = "U" + System.nanoTime();
        customer(orphan);
        query.setIdentityNo("id" + orphan);
        assertEquals(UserStateCode.USER_NOT_EXITS.getCode(), userQueryServiceFacade.getUserByIdentityNo(query).getCode());
    }

    @Test
    void getUserByNameFindsTheUser() {
        UserAccessRO user = register(1, "t");
        UserQueryRO query = query();
        query.setName(customer(user.getUserCode()));
        UserRO found = userQueryServiceFacade.getUserByName(query).getData();
        assertEquals(user.getUserCode(), found.getUserCode());
        assertEquals(user.getMobile(), found.getUserAccess().getMobile());
        assertEquals("id" + user.getUserCode(), found.getCustomer().getIdentityNo());
    }

    @Test
    void pagedQueryUserByRegisterFromPagesTheUsersOfThatSourceAppAndBiz() {
        // A source unique to this run keeps users from other tests out of the count.
        String from = "from" + System.nanoTime();
        Set<String> registered = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            registered.add(register(1, from).getUserCode());
        }
        // A fourth user with the same source but biz 2 must be left out, so the total stays 3.
        register(2, from);
        UserConditionQueryRO query = new UserConditionQueryRO();
        query.setAppCode(1);
        query.setBiz(1);
        query.setRegisterFrom(from);
        // With page size 2 and three matching users, page 1 holds 2 users and page 2 the remaining
        // 1, while totalCount reports 3 on both pages.
        query.setPageSize(2);
        Set<String> paged = new HashSet<>();
        for (int page = 1; page <= 2; page++) {
            query.setCurrentPage(page);
            Paged<List<UserAccessRO>> result = userQueryServiceFacade.pagedQueryUserByRegisterFrom(query).getData();
            assertEquals(3, result.getTotalCount());
            assertEquals(page == 1 ? 2 : 1, result.getData().size());
            result.getData().forEach(user -> paged.add(user.getUserCode()));
        }
        // The union of both pages equals the registered set, so no user is repeated or skipped
        // across the page boundary.
        assertEquals(registered, paged);
    }

    @Test
    void getUserInfoGivesTheSectionsAskedFor() {
        UserAccessRO user = register(1, "t");
        String name = customer(user.getUserCode());
        UserInfoQueryRO query = new UserInfoQueryRO();
        query.setAppCode(1);
        query.setBiz(1);
        query.setUserCode(user.getUserCode());
        // Asking only for USER_INFO returns base info and social data but leaves credit auth null.
        query.setUserInfoTypeEnums(Arrays.asList(UserAuthTypeEnum.USER_INFO));
        UserInfoRO info = userInfoServiceFacade.getUserInfo(query).getData();
        assertEquals(user.getMobile(), info.getUserBaseInfo().getUser().getMobile());
        assertEquals(user.getUserCode(), info.getUserSocial().getUserCode());
        assertNull(info.getUserCreditAuth());

        // Switching the list to ZM returns the credit-auth section with the customer and drops
        // base info, so the sections follow the current list alone.
        query.setUserInfoTypeEnums(Arrays.asList(UserAuthTypeEnum.ZM));
        info = userInfoServiceFacade.getUserInfo(query).getData();
        assertEquals(name, info.getUserCreditAuth().getCustomer().getName());
        assertNull(info.getUserBaseInfo());
    }

    @Test
    void userHandlerRefusesWithoutBizOrAppCodeAndHandsOnTheAccessRow() {
        UserAccessRO user = register(1, "t");
        UserInfoQueryRO query = new UserInfoQueryRO();
        query.setAppCode(1);
        query.setBiz(1);
        query.setUserCode(user.getUserCode());
        query.setUserInfoTypeEnums(Arrays.asList(UserAuthTypeEnum.ZM));
        assertTrue(userInfoServiceFacade.getUserInfo(query).isSuccess());
        // the access row served that call only
        assertNull(UserHeadRequest.getThreadLocal());

        // A refusal is handed back as an error response with its message.
        Integer error = UserStateCode.INTERNAL_SERVER_ERROR.getCode();
        // A null appCode is refused with the internal-error code, not with PARAMETER_LACK.
        query.setAppCode(null);
        assertEquals(error, userInfoServiceFacade.getUserInfo(query).getCode());
        query.setAppCode(1);
        // An unregistered user code gets the same internal-error code, carrying USER_NOT_EXITS's
        // message as its text; both are compared as one list in a single assertion.
        query.setUserCode("U" + System.nanoTime());
        Response<UserInfoRO> unknown = userInfoServiceFacade.getUserInfo(query);
        assertEquals(Arrays.asList(error, UserStateCode.USER_NOT_EXITS.getMsg()), Arrays.asList(unknown.getCode(), unknown.getMsg()));
    }

    @Test
    void facadesAnswerMissingFieldsUnknownUsersAndRepeatedRegisters() {
        Integer lack = UserStateCode.PARAMETER_LACK.getCode();
        UserLoginRO noAppInfo = UserServiceApplicationTest.login(UserServiceApplicationTest.mobile());
        noAppInfo.setAppInfo(null);
        // A request without app info is answered with PARAMETER_LACK.
        assertEquals(lack, userServiceFacade.register(noAppInfo).getCode());
        // query() sets only appCode and biz, so each lookup lacks the very field it searches by.
        assertEquals(lack, userQueryServiceFacade.getUserByUserCode(query()).getCode());
        assertEquals(lack, userQueryServiceFacade.getUserByMobile(query()).getCode());
        assertEquals(lack, userQueryServiceFacade.getUserByIdentityNo(query()).getCode());
        assertEquals(lack, userQueryServiceFacade.getUserByName(query()).getCode());
        assertEquals(lack, userInfoServiceFacade.getUserInfo(null).getCode());
        // A four-digit mobile must be refused, though no particular code is checked for it.
        assertFalse(userServiceFacade.produceUserCodeByMobile("1234").isSuccess());
        UserConditionQueryRO paged = new UserConditionQueryRO();
        paged.setAppCode(1);
        paged.setBiz(1);
        // Page size 501 without a registration source gets PARAMETER_LACK; once the source is set,
        // the same request gets ILLEGAL_PARAMS instead.
        paged.setPageSize(501);
        assertEquals(lack, userQueryServiceFacade.pagedQueryUserByRegisterFrom(paged).getCode());
        paged.setRegisterFrom("t");
        assertEquals(UserStateCode.ILLEGAL_PARAMS.getCode(), userQueryServiceFacade.pagedQueryUserByRegisterFrom(paged).getCode());

        Integer none = UserStateCode.USER_NOT_EXITS.getCode();
        UserQueryRO unknown = query();
        // Fresh values that no registered user or customer row has.
        unknown.setMobile(UserServiceApplicationTest.mobile());
        unknown.setIdentityNo("id" + System.nanoTime());
        unknown.setName("name" + System.nanoTime());
        assertEquals(none, userQueryServiceFacade.getUserByMobile(unknown).getCode());
        assertEquals(none, userQueryServiceFacade.getUserByIdentityNo(unknown).getCode());
        assertEquals(none, userQueryServiceFacade.getUserByName(unknown).getCode());
        // A login with a mobile that was never registered is answered with USER_NOT_EXITS rather
        // than registering it.
        assertEquals(none, userServiceFacade.login(UserServiceApplicationTest.login(UserServiceApplicationTest.mobile())).getCode());

        UserLoginRO login = UserServiceApplicationTest.login(UserServiceApplicationTest.mobile());
        assertTrue(userServiceFacade.register(login).isSuccess());
        // The same mobile and biz a second time gets USER_REGISTER_ALREADY.
        assertEquals(UserStateCode.USER_REGISTER_ALREADY.getCode(), userServiceFacade.register(login).getCode());
        login.setBiz(2);
        // The same mobile under biz 2 registers, so the repeat check covers the mobile together
        // with biz.
        assertTrue(userServiceFacade.register(login).isSuccess());
    }
}
