/*
 * Builds card-binding requests for the pay service from a user's bank details and sends them
 * through PayAuthService, first to start a binding and then to confirm it. Both methods read the
 * app code from UserHeadRequest's thread-local header, so that header must be set on the calling
 * thread. The stored bind type picks the payment channel and which confirm fields are copied, and
 * both requests start with PaymentSysEnum.QSYQ. Any exception is logged and turned into a null
 * return, so callers must check for null as well as for a failed Response.
 */
package com.jalnoza.user.integration.pay.impl;

import com.alibaba.fastjson.JSON;
import com.zenvilix.pay.client.domain.auth.request.BindCardConfirmRequest;
import com.zenvilix.pay.client.domain.auth.request.BindCardRequest;
import com.zenvilix.pay.client.domain.auth.response.BindCardConfirmResponse;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;
import com.zenvilix.pay.client.enums.BindCardTypeEnum;
import com.zenvilix.pay.client.enums.PaymentChannelEnum;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.PayAuthService;
import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.common.enums.AppEnum;
import com.jalnoza.user.UserHeadRequest;
import com.jalnoza.user.domain.model.auth.BankCredit;
import com.jalnoza.user.enums.CardBindTypeEnum;
import com.jalnoza.user.integration.pay.UserAuthBankBindIntegration;
import com.jalnoza.user.ro.auth.comfirm.BankCreditConfirmRO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAuthBankBindIntegrationImpl implements UserAuthBankBindIntegration {

    private final static Log LOGGER = LogFactory.getLog(UserAuthBankBindIntegration.class);

    @Autowired
    private PayAuthService payAuthService;


    /**
     * Copies name, bank, card number, identity number, user code and mobile from bankCredit,
     * stamps the current time as the register date, and sends the request. A bind type of CARD_51
     * selects FC_PAY with a common binding. CARD_LL selects LIANLIAN_PAY with SDK signed-factor
     * binding and a channel flag of "0". Any other bind type leaves channel and binding type
     * unset, and the request is still sent.
     */
    @Override
    public Response<BindCardResponse> bindCard(BankCredit bankCredit) {
        Response<BindCardResponse> response = null;
        try {
            // Read inside the try, so an exception from reading the header or its app code ends in
            // the catch and a null result, not an exception to the caller.
            Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
            BindCardRequest bindCardRequest = new BindCardRequest();
            bindCardRequest.setPaymentSysEnum(PaymentSysEnum.QSYQ);
            bindCardRequest.setAcctName(bankCredit.getUsername());
            bindCardRequest.setBankCode(bankCredit.getBankCode());
            bindCardRequest.setBankName(bankCredit.getBankName());
            bindCardRequest.setCardNo(bankCredit.getNumber());
            bindCardRequest.setIdNo(bankCredit.getIdentityNo());
            bindCardRequest.setRegisterDate(new Date());
            if (CardBindTypeEnum.CARD_51.getCode().equals(bankCredit.getBindType())) {
                bindCardRequest.setPaymentChannelEnum(PaymentChannelEnum.FC_PAY);
                bindCardRequest.setBindCardTypeEnum(BindCardTypeEnum.COMMON);
            } else if (CardBindTypeEnum.CARD_LL.getCode().equals(bankCredit.getBindType())) {
                bindCardRequest.setPaymentChannelEnum(PaymentChannelEnum.LIANLIAN_PAY);
                bindCardRequest.setBindCardTypeEnum(BindCardTypeEnum.SDK_SIGNAUTH_FACTORS);
                bindCardRequest.setFlagChannel("0");
            }
            if (appCode.equals(AppEnum.JYD.getAppId())) {
                bindCardRequest.setPaymentSysEnum(PaymentSysEnum.QSYQ);
            }
            bindCardRequest.setUserCode(bankCredit.getUserCode());
            bindCardRequest.setMobile(bankCredit.getMobile());
            response = payAuthService.bindCard(bindCardRequest);
        } catch (Exception e) {
            LOGGER.info("调用pay的payAuthService.bindCard 异常,userCode{}" + bankCredit.getUserCode(), e);
        }
        return response;
    }

    /**
     * Carries the user code and the keys from the earlier binding step. For CARD_51 the user key
     * and verify code come from getBank51CardBindConfirm(). For CARD_LL the user key and
     * third-party user key come from getBankLLCardBindConfirm(), and no verify code is set. The
     * nested object for the chosen bind type must be present, or the resulting exception is logged
     * and null is returned.
     */
    @Override
    public Response<BindCardConfirmResponse> bindCardConfirm(BankCreditConfirmRO cardBindConfirm) {
        Response<BindCardConfirmResponse> response = null;
        try {
            Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
            BindCardConfirmRequest bindCardConfirmRequest = new BindCardConfirmRequest();
            bindCardConfirmRequest.setPaymentSysEnum(PaymentSysEnum.QSYQ);
            bindCardConfirmRequest.setUserCode(cardBindConfirm.getUserCode());
            if (CardBindTypeEnum.CARD_51.getCode().equals(cardBindConfirm.getBindType())) {
                bindCardConfirmRequest.setUserKey(cardBindConfirm.getBank51CardBindConfirm().getUserKey());
                bindCardConfirmRequest.setVerifyCode(cardBindConfirm.getBank51CardBindConfirm().getVerifyCode());
                bindCardConfirmRequest.setPaymentChannelEnum(PaymentChannelEnum.FC_PAY);
            } else if (CardBindTypeEnum.CARD_LL.getCode().equals(cardBindConfirm.getBindType())) {
                bindCardConfirmRequest.setUserKey(cardBindConfirm.getBankLLCardBindConfirm().getUserKey());
                bindCardConfirmRequest.setPaymentChannelEnum(PaymentChannelEnum.LIANLIAN_PAY);
                bindCardConfirmRequest.setThirdPartyUserKey(cardBindConfirm.getBankLLCardBindConfirm().getThirdPartyUserKey());
            }
            if (appCode.equals(AppEnum.JYD.getAppId())) {
                bindCardConfirmRequest.setPaymentSysEnum(PaymentSysEnum.QSYQ);
            }
            response = payAuthService.bindCardConfirm(bindCardConfirmRequest);
        } catch (Exception e) {
            LOGGER.info("调用pay的payAuthService.bindCardConfirm 异常,param{}" + JSON.toJSONString(cardBindConfirm), e);
        }
        return response;
    }


}
