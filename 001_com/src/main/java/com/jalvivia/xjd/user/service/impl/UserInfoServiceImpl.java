package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserInfoService;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserInfo;
import com.jalvivia.xjd.user.common.enums.UserErrorCodeEnum;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserBaseContactDao;
import com.jalvivia.xjd.user.dao.UserBaseDao;
import com.jalvivia.xjd.user.dao.UserBaseResidentDao;
import com.jalvivia.xjd.user.dao.UserBaseWorkDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.entity.UserEntity;

import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A user (access row plus customer name and identity) with the base, resident, contact and work
 * sections read from their tables.
 */
@Service("userInfoService")
public class UserInfoServiceImpl implements UserInfoService {

    @Autowired
    private UserAccessDao userAccessDao;
    @Autowired
    private UserDao userDao;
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
        UserAccessEntity accessEntity = userAccessDao.selectUserAccessByUserCode(userCode);
        if (null == accessEntity) {
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
        }
        User user = new User();
        BeanUtils.copyProperties(accessEntity, user);
        if (StringUtils.isNotBlank(accessEntity.getCustomerCode())) {
            UserEntity customer = userDao.selectByCustomerCode(accessEntity.getCustomerCode());
            if (null != customer) {
                user.setName(customer.getName()).setIdentityNo(customer.getIdentityNo());
            }
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUser(user);
        userInfo.setUserBase(copy(userBaseDao.selectByUserCode(userCode), UserBase::new));
        userInfo.setUserResident(copy(userBaseResidentDao.selectByUserCode(userCode), UserResident::new));
        userInfo.setUserContact(copy(userBaseContactDao.selectByUserCode(userCode), UserContact::new));
        userInfo.setUserWork(copy(userBaseWorkDao.selectByUserCode(userCode), UserWork::new));
        return Response.ok(userInfo);
    }

    private <T> T copy(Object entity, Supplier<T> target) {
        if (null == entity) {
            return null;
        }
        T section = target.get();
        BeanUtils.copyProperties(entity, section);
        return section;
    }
}
