package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.service.UserAccessService;
import com.jalvivia.xjd.user.so.UserAccessToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Token and password kept on the user's access row (UserAccessDao).
 */
@Service("userAccessService")
public class UserAccessServiceImpl implements UserAccessService {

    @Autowired
    private UserAccessDao userAccessDao;

    /**
     * Issues a new token and stores it with its expiry on the access row, where login-by-token
     * reads it back.
     */
    @Override
    public UserAccessToken refreshUserAccessToken(String userCode) {
        UserAccessToken userAccessToken = new UserAccessToken(userCode);
        UserAccessEntity entity = userAccessDao.selectUserAccessByUserCode(userCode);
        entity.setToken(userAccessToken.getToken());
        entity.setExpireDate(userAccessToken.getExpireDate());
        userAccessDao.updateByPrimaryKey(entity);
        return userAccessToken;
    }

    @Override
    public boolean isUserPasswordSetted(String userCode) {
        UserAccessEntity entity = userAccessDao.selectUserAccessByUserCode(userCode);
        return null != entity && StringUtils.isNotEmpty(entity.getPassWord());
    }

    /**
     * Stores the password as given: password login compares it as is.
     */
    @Override
    public void updateUserPassword(String userCode, String password) {
        UserAccessEntity entity = userAccessDao.selectUserAccessByUserCode(userCode);
        entity.setPassWord(password);
        userAccessDao.updateByPrimaryKey(entity);
    }
}
