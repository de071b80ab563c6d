package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.request.Mobile;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.service.CheckUserService;
import com.jalnoza.common.enums.AppEnum;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Register checks on the access rows (UserAccessDao).
 */
@Service("checkUserService")
public class CheckUserServiceImpl implements CheckUserService {

    @Autowired
    private UserAccessDao userAccessDao;

    /**
     * True when an access row has this mobile in the JYD app, the scope login looks in (the app
     * code argument is not used, as at login).
     */
    @Override
    public boolean isMobileExist(Mobile mobile, AppCodeEnum appCodeEnum) {
        return null != userAccessDao.selectUserByMobileAndAppCode(mobile.getMobile(), AppEnum.JYD.getAppId());
    }
}
