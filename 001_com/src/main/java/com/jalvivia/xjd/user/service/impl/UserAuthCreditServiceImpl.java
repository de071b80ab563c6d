package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.xjd.user.client.request.CreditAuthRequest;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserAuthCreditDao;
import com.jalvivia.xjd.user.dao.UserAuthZhimaDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.entity.UserAccessEntity;
import com.jalvivia.xjd.user.entity.UserAuthCreditEntity;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;
import com.jalvivia.xjd.user.entity.UserEntity;
import com.jalvivia.xjd.user.integration.RiskIntegrationService;
import com.jalvivia.xjd.user.service.UserAuthCreditService;
import com.zenvilix.domain.platform.zmxy.ZmxyCreditResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Zhima scores from the risk platform (UserAuthZhimaDao, RiskIntegrationService), a user's
 * customer row with real name and identity (UserDao, UserAccessDao) and the credit-check consent
 * (UserAuthCreditDao).
 */
@Service("userAuthCreditService")
public class UserAuthCreditServiceImpl implements UserAuthCreditService {

    private static final int PAGE_SIZE = 500;

    @Autowired
    private UserAuthZhimaDao userAuthZhimaDao;
    @Autowired
    private UserAuthCreditDao userAuthCreditDao;
    @Autowired
    private UserAccessDao userAccessDao;
    @Autowired
    private UserDao userDao;
    @Autowired
    private RiskIntegrationService riskIntegrationService;

    /**
     * Goes through the live Zhima rows a page at a time and stores on each row with an openId the
     * score the risk platform gives for it; a row the platform gives no score for is left as is.
     */
    @Override
    public void initZmScore() {
        int startIndex = 0;
        List<UserAuthZhimaEntity> page;
        do {
            page = userAuthZhimaDao.selectUserAuthZhimaListByPage(startIndex, PAGE_SIZE);
            for (UserAuthZhimaEntity entity : page) {
                if (StringUtils.isEmpty(entity.getOpenId())) {
                    continue;
                }
                ZmxyCreditResult result = riskIntegrationService.queryUserZmInfo(entity.getOpenId());
                if (null != result && null != result.getScore()) {
                    entity.setScore(result.getScore());
                    userAuthZhimaDao.updateByPrimaryKey(entity);
                }
            }
            startIndex += PAGE_SIZE;
        } while (page.size() == PAGE_SIZE);
    }

    /**
     * A user without a customer gets one (customer code = user code) with this name and identity
     * number, and the access row points at it; a user who has one gets the name updated. Nothing
     * happens for an unknown user.
     */
    @Override
    public void initUserNameAndIdentity(String userCode, String name, String identityNo) {
        UserAccessEntity accessEntity = userAccessDao.selectUserAccessByUserCode(userCode);
        if (null == accessEntity) {
            return;
        }
        if (StringUtils.isEmpty(accessEntity.getCustomerCode())) {
            UserEntity customer = new UserEntity();
            customer.setUserCode(userCode);
            customer.setCustomerCode(userCode);
            customer.setName(name);
            customer.setIdentityNo(identityNo);
            customer.setMobile(accessEntity.getMobile());
            customer.setAppCode(accessEntity.getAppCode());
            customer.setBiz(accessEntity.getBiz());
            userDao.initInsert(customer);
            userAccessDao.updateCustomerCodeByUserCode(userCode, userCode);
        } else {
            UserEntity customer = userDao.selectByCustomerCode(accessEntity.getCustomerCode());
            if (null != customer) {
                userDao.updateUserName(customer.getId(), name);
            }
        }
    }

    /**
     * Records the user's consent to credit checks (a credit row) when authorized is true and
     * removes it otherwise.
     */
    @Override
    public void auth(CreditAuthRequest creditAuthRequest) {
        UserAuthCreditEntity creditEntity = userAuthCreditDao.selectUserAuthCreditByUserCode(creditAuthRequest.getUserCode());
        if (Boolean.TRUE.equals(creditAuthRequest.getAuthorized())) {
            if (null == creditEntity) {
                creditEntity = new UserAuthCreditEntity();
                creditEntity.setUserCode(creditAuthRequest.getUserCode());
                userAuthCreditDao.insert(creditEntity);
            }
        } else if (null != creditEntity) {
            userAuthCreditDao.deleteByPrimaryKey(creditEntity.getId());
        }
    }
}
