/*
 * Builds the full user profile. The user from UserService decides whether the user exists; then
 * four section tables are each read by user code and copied into their client types. A missing
 * user returns USER_NOT_EXIST before any section is read, while a missing section is simply null
 * in the result.
 */
package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserInfoService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserInfo;
import com.jalvivia.xjd.user.common.enums.UserErrorCodeEnum;
import com.jalvivia.xjd.user.dao.UserBaseContactDao;
import com.jalvivia.xjd.user.dao.UserBaseDao;
import com.jalvivia.xjd.user.dao.UserBaseResidentDao;
import com.jalvivia.xjd.user.dao.UserBaseWorkDao;

import java.util.function.Supplier;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A user (as UserService finds it) with the base, resident, contact and work
 * sections read from their tables.
 */
@Service("userInfoService")
public class UserInfoServiceImpl implements UserInfoService {

    @Autowired
    private UserService userService;
    @Autowired
    private UserBaseDao userBaseDao;
    @Autowired
    private UserBaseResidentDao userBaseResidentDao;
    @Autowired
    private UserBaseContactDao userBaseContactDao;
    @Autowired
    private UserBaseWorkDao userBaseWorkDao;

    /**
     * USER_NOT_EXIST when the user has no access row; otherwise ok with the user set and each
     * section null when its row is absent.
     */
    @Override
    public Response<UserInfo> getUserInfoByUserCode(String userCode) {
        // Existence is judged only by the data being null, not by the response's code.
        User user = userService.getUserByUserCode(userCode).getData();
        if (null == user) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUser(user);
        // Each section is copied by matching property names. A column reaches the client type only
        // when both classes have a property with that name and a compatible type.
        userInfo.setUserBase(copy(userBaseDao.selectByUserCode(userCode), UserBase::new));
        userInfo.setUserResident(copy(userBaseResidentDao.selectByUserCode(userCode), UserResident::new));
        userInfo.setUserContact(copy(userBaseContactDao.selectByUserCode(userCode), UserContact::new));
        userInfo.setUserWork(copy(userBaseWorkDao.selectByUserCode(userCode), UserWork::new));
        return Response.ok(userInfo);
    }

    /**
     * Null-safe copier: it returns null for a missing row, otherwise a new target from the
     * supplier filled by BeanUtils. The supplier delays construction, so no empty section is built
     * for a missing row.
     */
    private <T> T copy(Object entity, Supplier<T> target) {
        if (null == entity) {
            return null;
        }
        T section = target.get();
        BeanUtils.copyProperties(entity, section);
        return section;
    }
}
