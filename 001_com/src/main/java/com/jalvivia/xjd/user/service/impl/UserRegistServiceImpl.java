package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.id.IdCenterUtil;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.UserAccess;
import com.jalvivia.xjd.user.client.response.UserAccessInfo;
import com.jalvivia.xjd.user.client.response.UserBehaviorRegister;
import com.jalvivia.xjd.user.common.enums.NumberRuleEnum;
import com.jalvivia.xjd.user.common.enums.UserBizCodeEnum;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserBehaviorRegisterDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.entity.UserBehaviorRegisterEntity;
import com.jalvivia.xjd.user.service.UserRegistService;
import com.jalvivia.xjd.user.so.UserAccessToken;
import com.jalnoza.common.enums.AppEnum;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Creates access rows (UserAccessDao) for new users in the JYD app, the scope login looks in, and
 * keeps where they registered (UserBehaviorRegisterDao).
 */
@Service("userRegistService")
public class UserRegistServiceImpl implements UserRegistService {

    @Autowired
    private UserAccessDao userAccessDao;
    @Autowired
    private UserBehaviorRegisterDao userBehaviorRegisterDao;

    /**
     * Registers the user as register does and also stores the register record with the app
     * installation's guest id.
     */
    @Override
    public UserAccessInfo userRegister(UserAccess userAccess, AppCodeEnum appCodeEnum) {
        UserAccessInfo userAccessInfo = register(userAccess, appCodeEnum);
        UserBehaviorRegisterEntity registerEntity = new UserBehaviorRegisterEntity();
        registerEntity.setUserCode(userAccessInfo.getUserCode());
        registerEntity.setAppCode(String.valueOf(AppEnum.JYD.getAppId()));
        if (null != userAccess.getUserAppInfo()) {
            registerEntity.setGuestId(userAccess.getUserAppInfo().getGuestId());
        }
        userBehaviorRegisterDao.insert(registerEntity);
        return userAccessInfo;
    }

    /**
     * Stores a new access row with a new user code, the mobile, the password when given (as is)
     * and a new token, and returns the user code and token.
     */
    @Override
    public UserAccessInfo register(UserAccess userAccess, AppCodeEnum appCodeEnum) {
        String mobile = userAccess.getMobile().getMobile();
        String userCode = IdCenterUtil.getBizOrderNumberByUserId(UserBizCodeEnum.USER, NumberRuleEnum.USER_MEMBER,
                Long.valueOf(mobile));
        UserAccessToken userAccessToken = new UserAccessToken(userCode);
        UserAccessEntity entity = new UserAccessEntity();
        entity.setUserCode(userCode);
        entity.setMobile(mobile);
        entity.setAppCode(String.valueOf(AppEnum.JYD.getAppId()));
        if (null != userAccess.getPassword()) {
            entity.setPassWord(userAccess.getPassword().getPassword());
        }
        entity.setToken(userAccessToken.getToken());
        entity.setExpireDate(userAccessToken.getExpireDate());
        userAccessDao.insert(entity);
        return new UserAccessInfo(userCode, userAccessToken.getToken());
    }

    /**
     * The user's latest register record, or null.
     */
    @Override
    public UserBehaviorRegister getRegisterInfo(String userCode) {
        UserBehaviorRegisterEntity registerEntity = userBehaviorRegisterDao.selectUserBehaviorRegisterByUserCodeAndAppCode(userCode);
        if (null == registerEntity) {
            return null;
        }
        UserBehaviorRegister register = new UserBehaviorRegister();
        BeanUtils.copyProperties(registerEntity, register);
        return register;
    }
}
