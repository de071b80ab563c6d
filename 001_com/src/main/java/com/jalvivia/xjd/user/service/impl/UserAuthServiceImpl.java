package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.CreditAuthRequest;
import com.jalvivia.xjd.user.client.request.ZmCredit;
import com.jalvivia.xjd.user.client.response.CreditAuthResponse;
import com.jalvivia.xjd.user.common.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.dao.UserAuthBankDao;
import com.jalvivia.xjd.user.dao.UserAuthCreditDao;
import com.jalvivia.xjd.user.dao.UserAuthZhimaDao;
import com.jalvivia.xjd.user.entity.UserAuthBankEntity;
import com.jalvivia.xjd.user.entity.UserAuthZhimaEntity;
import com.jalnoza.user.enums.CreditAuthTypeEnum;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A user's credit authorisations: the Zhima row (UserAuthZhimaDao), the bank card
 * (UserAuthBankDao) and the credit-check consent (a UserAuthCreditDao row).
 */
@Service("userAuthService")
public class UserAuthServiceImpl implements UserAuthService {

    @Autowired
    private UserAuthZhimaDao userAuthZhimaDao;
    @Autowired
    private UserAuthBankDao userAuthBankDao;
    @Autowired
    private UserAuthCreditDao userAuthCreditDao;

    /**
     * Always ok with the user code set; zmCredit and bankAuth are null when the user has no such
     * row, and authorized is true when the user has a credit row.
     */
    @Override
    public Response<CreditAuthResponse> getCreditAuthInfoByUserCode(String userCode) {
        CreditAuthResponse creditAuth = new CreditAuthResponse();
        creditAuth.setUserCode(userCode);
        UserAuthZhimaEntity zhimaEntity = userAuthZhimaDao.selectUserAuthZhimaByUserCode(userCode);
        if (null != zhimaEntity) {
            ZmCredit zmCredit = new ZmCredit();
            zmCredit.setOpenId(zhimaEntity.getOpenId());
            zmCredit.setDetail(zhimaEntity.getScore());
            creditAuth.setZmCredit(zmCredit);
        }
        UserAuthBankEntity bankEntity = userAuthBankDao.selectUserBankByUserCode(userCode);
        if (null != bankEntity) {
            BankAuth bankAuth = new BankAuth();
            bankAuth.setBindSuccess(BindCardValidStatusEnum.valid_suc.getStatus().equals(bankEntity.getStatus()));
            creditAuth.setBankAuth(bankAuth);
        }
        creditAuth.setAuthorized(null != userAuthCreditDao.selectUserAuthCreditByUserCode(userCode));
        return Response.ok(creditAuth);
    }

    /**
     * Removes the user's authorisation of the request's type: ZM soft-deletes the Zhima rows; other
     * types change nothing.
     */
    @Override
    public Response<Boolean> cancelAuth(CreditAuthRequest creditAuthRequest) {
        if (CreditAuthTypeEnum.ZM.getType().equals(creditAuthRequest.getAuthType())) {
            userAuthZhimaDao.deleteByUserCode(creditAuthRequest.getUserCode());
        }
        return Response.ok(true);
    }
}
