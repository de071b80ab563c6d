/*
 * Answers user lookups by registration source, identity number, name, customer code and user code.
 * It joins the user table, which holds customer data, with the user-access table, which is keyed
 * by user code. The identity and name lookups share toUserRO, which takes the first access row for
 * the customer, while queryUserByUserCode goes the other way, from access row to customer.
 * Not-found cases differ: most return USER_NOT_EXITS as an error, while queryUserByCustomerCode
 * answers ok with no data.
 */
package com.jalnoza.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserBehaviorRegisterDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.entity.UserEntity;
import com.google.common.collect.Lists;
import com.jalnoza.user.ro.Paged;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.account.UserRO;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.query.UserConditionQueryRO;
import com.jalnoza.user.ro.query.UserQueryRO;
import com.jalnoza.user.service.UserQueryService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserQueryServiceImpl implements UserQueryService {

    private final static Log LOGGER = LogFactory.getLog(UserQueryService.class);

    @Autowired
    private UserBehaviorRegisterDao userBehaviorRegisterDao;

    @Autowired
    private UserAccessDao userAccessDao;

    @Autowired
    private UserDao userDao;

    /**
     * Counts matching registrations and fetches one page of user codes, then loads their access
     * rows and tags each with the query's app code. The offset is (currentPage - 1) * pageSize, so
     * page 3 of size 20 starts at 40. Pages are 1-based, and currentPage and pageSize must be
     * non-null. An empty page still reports the total, with null as its data.
     */
    @Override
    public Paged<List<UserAccessRO>> pagedQueryUserByRegisterFrom(UserConditionQueryRO queryRO) {
        Integer total = userBehaviorRegisterDao.countTotalByRegisterFrom(queryRO.getRegisterFrom(), queryRO.getAppCode(), queryRO.getBiz());
        Integer start = (queryRO.getCurrentPage() - 1) * queryRO.getPageSize();
        List<String> userCodes = userBehaviorRegisterDao.pagedQueryUserByRegisterFrom(queryRO.getRegisterFrom(), queryRO.getAppCode(), queryRO.getBiz(), start, queryRO.getPageSize());
        if (CollectionUtils.isEmpty(userCodes)) {
            return new Paged<List<UserAccessRO>>(total, queryRO.getPageSize(), queryRO.getCurrentPage(), null);
        }
        List<UserAccessEntity> accessEntities = userAccessDao.selectListByUserCodes(userCodes);
        List<UserAccessRO> accessROS = Lists.newArrayList();
        for (UserAccessEntity entity : accessEntities) {
            UserAccessRO accessRO = new UserAccessRO();
            BeanUtils.copyProperties(entity, accessRO);
            accessRO.setAppCode(queryRO.getAppCode());
            accessROS.add(accessRO);
        }
        return new Paged<List<UserAccessRO>>(total, queryRO.getPageSize(), queryRO.getCurrentPage(), accessROS);
    }

    /**
     * Looks the user up by identity number within the query's app code and biz. A user found
     * without any access row still ends as USER_NOT_EXITS through toUserRO.
     */
    @Override
    public Response<UserRO> getUserByIdentityNo(UserQueryRO query) {
        UserEntity userEntity = userDao.selectByIdentityNoAndAppCode(query.getIdentityNo(), query.getAppCode(), query.getBiz());
        if (null == userEntity) {
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }
        return toUserRO(userEntity);
    }

    private Response<UserRO> toUserRO(UserEntity userEntity) {
        UserRO userRO = new UserRO();
        CustomerRO customerRO = new CustomerRO();
        // Customer fields are copied by matching property names, so a field named differently on
        // the two classes is left empty.
        BeanUtils.copyProperties(userEntity, customerRO);
        userRO.setCustomer(customerRO);
        List<UserAccessEntity> accessEntities = userAccessDao.selectByCustomerCode(userEntity.getCustomerCode());
        // Only the first access row is used. A customer with no access row is no user.
        if (CollectionUtils.isEmpty(accessEntities)) {
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }
        UserAccessEntity userAccessEntity = accessEntities.get(0);
        userRO.setUserCode(userAccessEntity.getUserCode());
        UserAccessRO accessRO = new UserAccessRO();
        BeanUtils.copyProperties(userAccessEntity, accessRO);
        userRO.setUserAccess(accessRO);
        return Response.ok(userRO);
    }

    @Override
    public Response<UserRO> getUserByName(UserQueryRO query) {
        List<Long> userIds = userDao.selectByName(query.getName());
        if (CollectionUtils.isEmpty(userIds)) {
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }
        // One UserRO is answered, so only the first user of that name is used.
        return toUserRO(userDao.selectByPrimaryKey(userIds.get(0)));
    }

    /**
     * Unlike the other lookups, an unknown customer code is not an error: the answer is ok with no
     * data, so callers must check the data for null.
     */
    @Override
    public Response<CustomerRO> queryUserByCustomerCode(String customerCode) {
        UserEntity userEntity = userDao.selectByCustomerCode(customerCode);
        if (null == userEntity) {
            return Response.ok();
        }
        CustomerRO customerRO = new CustomerRO();
        BeanUtils.copyProperties(userEntity, customerRO);
        return Response.ok(customerRO);
    }

    /**
     * Starts from the access row, so only a missing access row is an error. A user with no
     * customer row is still returned, with userAccess set and customer left null.
     */
    @Override
    public Response<UserRO> queryUserByUserCode(String userCode) {
        UserAccessEntity userAccess = userAccessDao.selectUserAccessByUserCode(userCode);
        if (null == userAccess) {
            return Response.error(UserStateCode.USER_NOT_EXITS);
        }

        UserEntity userEntity = userDao.selectByCustomerCode(userAccess.getCustomerCode());
        UserRO user = new UserRO();
        user.setUserCode(userCode);

        UserAccessRO userAccessRO = new UserAccessRO();
        BeanUtils.copyProperties(userAccess, userAccessRO);
        user.setUserAccess(userAccessRO);


        if (null != userEntity) {
            CustomerRO customerRO = new CustomerRO();
            BeanUtils.copyProperties(userEntity, customerRO);
            user.setCustomer(customerRO);
        }
        return Response.ok(user);
    }
}
