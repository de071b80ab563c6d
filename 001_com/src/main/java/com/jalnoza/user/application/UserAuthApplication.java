/*
 * Runs the two-step credit authorisation flow for seven kinds of item (ZM credit, bank card, face
 * recognition, UserAuthAlipay, credit card, UserAuthTaobao, carrier), plus reads, a face-result
 * rejection and cancellation. Each public entry point follows the same pattern. It loads the
 * user's full UserAuthModel through userAuthFactory and builds an empty model for the same
 * userCode. One private check fills in only the item it touches, tagged with an item status (ADD,
 * UPDATE or UPDATE_AND_HISTORIZATION). That model is stored only when the check succeeds. Redis
 * holds per-user daily attempt counters and the pending bank card and customer between bank submit
 * and bank confirm.
 */
package com.jalnoza.user.application;

import com.alibaba.fastjson.JSON;
import com.zenvilix.pay.client.domain.auth.response.BindCardConfirmResponse;
import com.zenvilix.pay.client.domain.auth.response.BindCardResponse;
import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.common.utils.DateUtil;
import com.jalvivia.xjd.user.config.RedisUtils;
import com.google.common.collect.Lists;
import com.jalnoza.user.UserHeadRequest;
import com.jalnoza.user.domain.enums.FaceRecognitionStatusEnum;
import com.jalnoza.user.domain.enums.UserAuthStatusEnum;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.enums.ZmCreditStatusEnum;
import com.jalnoza.user.domain.facatory.UserAuthFactory;
import com.jalnoza.user.domain.model.UserAuthModel;
import com.jalnoza.user.domain.model.auth.BankCredit;
import com.jalnoza.user.domain.model.auth.CreditCard;
import com.jalnoza.user.domain.model.auth.CreditCardAccount;
import com.jalnoza.user.domain.model.auth.CreditCardBill;
import com.jalnoza.user.domain.model.auth.Customer;
import com.jalnoza.user.domain.model.auth.UserAuthAlipay;
import com.jalnoza.user.domain.model.auth.UserAuthCarrier;
import com.jalnoza.user.domain.model.auth.UserAuthFaceRecognition;
import com.jalnoza.user.domain.model.auth.UserAuthFaceRecognitionDetail;
import com.jalnoza.user.domain.model.auth.UserAuthFaceRecognitionHistory;
import com.jalnoza.user.domain.model.auth.UserAuthTaobao;
import com.jalnoza.user.domain.model.auth.ZhimaCredit;
import com.jalnoza.user.enums.BindCardValidStatusEnum;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalnoza.user.enums.CreditCardBillShowStatusEnum;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalnoza.user.integration.pay.UserAuthBankBindIntegration;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.auth.BankCreditRO;
import com.jalnoza.user.ro.auth.CreditCardAccountRO;
import com.jalnoza.user.ro.auth.CreditCardRO;
import com.jalnoza.user.ro.auth.CustomerRO;
import com.jalnoza.user.ro.auth.UserAuthAlipayRO;
import com.jalnoza.user.ro.auth.UserAuthCarrierRO;
import com.jalnoza.user.ro.auth.UserAuthFaceRO;
import com.jalnoza.user.ro.auth.UserAuthFaceRecognitionRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.auth.UserAuthTaobaoRO;
import com.jalnoza.user.ro.auth.UserCancelAuthRO;
import com.jalnoza.user.ro.auth.ZMCreditRO;
import com.jalnoza.user.ro.auth.cancel.CreditCardCancelRO;
import com.jalnoza.user.ro.auth.comfirm.AlipayAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.BankCreditConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.CarrierAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.CreditCardConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.FaceRecognitionConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.TaobaoAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.UserAuthConfirmRO;
import com.jalnoza.user.ro.auth.comfirm.ZMCreditConfirmRO;
import com.jalnoza.user.ro.auth.submit.AlipayAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.BankCreditSubmitRO;
import com.jalnoza.user.ro.auth.submit.BankCreditSubmitRspRO;
import com.jalnoza.user.ro.auth.submit.CarrierAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.CreditCardSubmitRO;
import com.jalnoza.user.ro.auth.submit.FaceRecognitionSubmitRO;
import com.jalnoza.user.ro.auth.submit.TaobaoAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRO;
import com.jalnoza.user.ro.auth.submit.UserAuthSubmitRspRO;
import com.jalnoza.user.ro.auth.submit.ZMCreditSubmitRO;
import com.jalnoza.user.service.UserConfigService;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean, so the fields below are injected by Spring, not assigned here.
 */
@Service
public class UserAuthApplication extends UserAbstractApplication{

    /**
     * Used only in the two bank-binding paths, to log a failed payment-side call before an error
     * is returned.
     */
    private final static Log LOGGER = LogFactory.getLog(UserAuthApplication.class);

    /**
     * Loads and stores whole UserAuthModel aggregates, and looks up an existing Customer by
     * identity number for the real-name checks.
     */
    @Autowired
    private UserAuthFactory userAuthFactory;

    /**
     * Supplies the per appCode/biz limits: daily attempt caps for the ZM-free items, the maximum
     * number of bound bank cards, and the credit-card bill expiry in days.
     */
    @Autowired
    private UserConfigService userConfigService;

    /**
     * Holds the "USER_AUTH_*_DAILY_TIME" counters and the "USER_AUTH_BANK_CREDIT_*" entries that
     * carry bank-submit data into the bank confirm.
     */
    @Autowired
    private RedisUtils redisUtils;

    /**
     * Consulted before both face submit and face confirm; a successful response whose data is true
     * blocks the attempt.
     */
    @Autowired
    private UserFrozenApplication userFrozenApplication;

    /**
     * Calls the payment side: bindCard during bank submit and bindCardConfirm during an authorised
     * bank confirm.
     */
    @Autowired
    private UserAuthBankBindIntegration userAuthBankBindIntegration;

    /**
     * First step of an authorisation. checkStatus validates the submit against the loaded state
     * and puts one item on newUm. newUm is stored only on success, so a rejected submit writes
     * nothing to the store. Some checks still touch Redis counters or the payment side before that
     * point.
     */
    public Response<UserAuthSubmitRspRO> creditAuth(UserAuthSubmitRO authSubmit){
        UserAuthModel oldUm = new UserAuthModel();
        oldUm.setUserCode(authSubmit.getUserCode());
        // load is expected to fill oldUm in place from the userCode set just above; the checks
        // read existing items from it to decide between ADD and UPDATE and to reuse ids.
        userAuthFactory.load(oldUm);
        UserAuthModel newUm = new UserAuthModel();
        newUm.setUserCode(authSubmit.getUserCode());

        // The success response from the check is returned as is, so callers get the per-type
        // payload, such as the bank bindData.
        Response<UserAuthSubmitRspRO> checkResponse = checkStatus(authSubmit, oldUm, newUm);
        if(!checkResponse.isSuccess()){
            return checkResponse;
        }

        // newUm holds only userCode and the single item the check attached, so only that item is
        // written.
        userAuthFactory.store(newUm);

        return checkResponse;
    }

    /**
     * Second step of an authorisation: applies the external outcome (authConfirm.getAuthorized())
     * to an item created by an earlier creditAuth. It uses the same load, check and
     * store-on-success pattern.
     */
    public Response<UserAuthConfirmRO> creditAuthConfirm(UserAuthConfirmRO authConfirm){
        UserAuthModel oldUm = new UserAuthModel();
        oldUm.setUserCode(authConfirm.getUserCode());
        userAuthFactory.load(oldUm);
        UserAuthModel newUm = new UserAuthModel();
        newUm.setUserCode(authConfirm.getUserCode());

		// checkConfirmStatus returns Response<Boolean>, so its error is turned back into this
		// method's type below.
		Response<Boolean> checkResponse = checkConfirmStatus(authConfirm, oldUm, newUm);
		if (!checkResponse.isSuccess()) {
            // Only the code is carried over, looked up again as a UserStateCode. Any extra message
            // a check passed to Response.error, such as the payment bind error text, is not in
            // this response.
            return Response.error(UserStateCode.getEnumByType(checkResponse.getCode()));
        }
        userAuthFactory.store(newUm);
        return Response.ok(authConfirm);
    }

    /**
     * Rejects a face recognition after the fact. It marks the newest loaded recognition as FAIL,
     * but only if it was authorised and its type matches the reason type given in the request.
     */
    public Response<Boolean> auditAuthFaceRecognition(UserAuthFaceRO userAuthFace){
        UserAuthModel userAuthModel = new UserAuthModel();
        userAuthModel.setUserCode(userAuthFace.getUserCode());
        userAuthFactory.load(userAuthModel);
        UserAuthModel newUm = new UserAuthModel();
        newUm.setUserCode(userAuthFace.getUserCode());
        if (CollectionUtils.isEmpty(userAuthModel.getAuthFaceRecognitions())){
            return Response.error(UserStateCode.USER_FACE_RECOGNITION_NOT_EXISTS);
        }

        // Index 0 is taken as the recognition to audit; the method relies on the factory's list
        // order to put the relevant record first.
        UserAuthFaceRecognition recognition = userAuthModel.getAuthFaceRecognitions().get(0);
        // Only an authorised recognition may be turned into a failure; the Chinese message
        // attached here is returned with the state code.
        if (!recognition.getAuthorized()){
            return Response.error(UserStateCode.USER_FACE_RECOGNITION_STATUS_NOT_MATCH,"人脸识别未通过，不可拒绝");
        }
        // The fail reason type from the request must equal the recognition's type. For example, a
        // reason whose getType() is 2 cannot fail a recognition of type 1.
        if (!userAuthFace.getFaceFailReasonTypeEnum().getType().equals(recognition.getType())){
            return Response.error(UserStateCode.USER_FACE_RECOGNITION_TYPE_NOT_MATCH);
        }
        // The loaded object itself is changed and tagged UPDATE, so the store sees the existing id
        // and writes an update, not a new row.
        recognition.setPassed(FaceRecognitionStatusEnum.FAIL.getType());
        recognition.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        newUm.setAuthFaceRecognitions(Lists.newArrayList(recognition));
        userAuthFactory.store(newUm);
        return Response.ok();
    }

    /**
     * Returns the same view as load(userCode) but keeps only one section, chosen by authType. The
     * codes 1 to 7 follow the same order as the switches in checkStatus and checkConfirmStatus.
     */
    public Response<UserAuthInfoRO> load(String userCode,Integer authType){
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        // The full view is built first and then trimmed, so every section is converted even though
        // only one is returned.
        Response<UserAuthInfoRO> response = load(userCode);
        UserAuthInfoRO authInfoRO = response.getData();

        UserAuthInfoRO result = new UserAuthInfoRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);

        // A code outside 1 to 7 matches no case, so the result carries only userCode, biz and
        // appCode. The same happens when the chosen section was absent, because load(userCode)
        // leaves absent sections null.
        switch (authType) {
            case 1:
                result.setZmCredit(authInfoRO.getZmCredit());
                break;
            case 2:
                result.setBankCredits(authInfoRO.getBankCredits());
                break;
            case 3:
                result.setAuthFaceRecognitions(authInfoRO.getAuthFaceRecognitions());
                break;
            case 4:
                result.setAuthAlipay(authInfoRO.getAuthAlipay());
                break;
            case 5:
                result.setCreditCardROS(authInfoRO.getCreditCardROS());
                break;
            case 6:
                result.setAuthTaobao(authInfoRO.getAuthTaobao());
                break;
            case 7:
                result.setUserAuthCarrier(authInfoRO.getUserAuthCarrier());
                break;
        }
        return Response.ok(result);
    }

    /**
     * Converts the loaded aggregate into UserAuthInfoRO. It copies each present item with
     * BeanUtils.copyProperties, which matches same-named readable and writable properties. appCode
     * and biz come from the request's thread-local header, not from stored data.
     */
    public Response<UserAuthInfoRO> load(String userCode){
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        // The model is loaded by the userCode argument, while appCode and biz come from
        // UserHeadRequest, which must have been set for this thread.
        UserAuthModel userAuth = new UserAuthModel();
        userAuth.setUserCode(userCode);
        userAuthFactory.load(userAuth);

        UserAuthInfoRO userAuthInfoRO = new UserAuthInfoRO();
        userAuthInfoRO.setUserCode(userCode);
        userAuthInfoRO.setBiz(biz);
        userAuthInfoRO.setAppCode(appCode);

        // Each section is set only when the loaded item exists; empty lists and null items leave
        // the matching RO field unset, not empty.
        if(null != userAuth.getCustomer()){
            CustomerRO customer = new CustomerRO();
            BeanUtils.copyProperties(userAuth.getCustomer(), customer);
            userAuthInfoRO.setCustomer(customer);
        }

        if(null != userAuth.getZmCredit()){
            ZMCreditRO zmCreditRO = new ZMCreditRO();
            BeanUtils.copyProperties(userAuth.getZmCredit(), zmCreditRO);
            userAuthInfoRO.setZmCredit(zmCreditRO);
        }

        if (CollectionUtils.isNotEmpty(userAuth.getBankCredits())){
            List<BankCreditRO> bankCreditROs = Lists.newArrayList();
            for (BankCredit bc : userAuth.getBankCredits()) {
                BankCreditRO bankCreditRO = new BankCreditRO();
                BeanUtils.copyProperties(bc, bankCreditRO);
                bankCreditROs.add(bankCreditRO);
            }
            userAuthInfoRO.setBankCredits(bankCreditROs);
        }

        if (CollectionUtils.isNotEmpty(userAuth.getAuthFaceRecognitions())){
            List<UserAuthFaceRecognitionRO> faceRecognitionROs = Lists.newArrayList();
            for (UserAuthFaceRecognition faceRecognition : userAuth.getAuthFaceRecognitions()) {
                UserAuthFaceRecognitionRO faceRecognitionRO = new UserAuthFaceRecognitionRO();
                BeanUtils.copyProperties(faceRecognition, faceRecognitionRO);
                faceRecognitionROs.add(faceRecognitionRO);
            }
            userAuthInfoRO.setAuthFaceRecognitions(faceRecognitionROs);
        }

        if(null != userAuth.getAuthAlipay()){
            UserAuthAlipayRO userAuthAlipayRO = new UserAuthAlipayRO();
            BeanUtils.copyProperties(userAuth.getAuthAlipay(), userAuthAlipayRO);
            userAuthInfoRO.setAuthAlipay(userAuthAlipayRO);
        }

        if(null!=userAuth.getAuthTaobao()){
            UserAuthTaobaoRO userAuthTaobaoRO=new UserAuthTaobaoRO();
            BeanUtils.copyProperties(userAuth.getAuthTaobao(),userAuthTaobaoRO);
            userAuthInfoRO.setAuthTaobao(userAuthTaobaoRO);
        }

        // Credit cards are not bean-copied like the others: dealCreditCards masks card numbers and
        // works out a display status.
        if(CollectionUtils.isNotEmpty(userAuth.getCreditCards())){
            List<CreditCard> creditCards = userAuth.getCreditCards();
            List<CreditCardRO> creditCardROS = dealCreditCards(creditCards);
            userAuthInfoRO.setCreditCardROS(creditCardROS);
        }

        if(null!=userAuth.getUserAuthCarrier()){
            UserAuthCarrierRO userAuthCarrierRO=new UserAuthCarrierRO();
            BeanUtils.copyProperties(userAuth.getUserAuthCarrier(),userAuthCarrierRO);
            userAuthInfoRO.setUserAuthCarrier(userAuthCarrierRO);
        }

        return Response.ok(userAuthInfoRO);
    }

    /**
     * Builds one CreditCardRO per card. It copies identifying fields and the account, keeps only
     * the last four characters of each card number, and maps the stored status plus bill freshness
     * to a CreditCardBillShowStatusEnum value.
     */
    private List<CreditCardRO> dealCreditCards(List<CreditCard> creditCards) {
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        List<CreditCardRO> creditCardROS = Lists.newArrayList();
        for (CreditCard cc : creditCards){
            CreditCardRO cr = new CreditCardRO();
            cr.setUserCode(cc.getUserCode());
            cr.setBankName(cc.getBankName());
            cr.setBankKey(cc.getBankKey());
            // Numbers are masked here so the full card numbers never reach the RO.
            if (CollectionUtils.isNotEmpty(cc.getNumbers())){
                List<String> newNumList = Lists.newArrayList();
                for (String num : cc.getNumbers()){
                    // Takes the final four characters: "1234567890123456" becomes "3456". Each
                    // number must be at least four characters long.
                    newNumList.add(num.substring(num.length()-4, num.length()));
                }
                cr.setNumbers(newNumList);
            }
            // BeanUtils.copyProperties requires a non-null source, so every stored card is
            // expected to carry an account.
            CreditCardAccount account = cc.getAccount();
            CreditCardAccountRO accountRO = new CreditCardAccountRO();
            BeanUtils.copyProperties(account, accountRO);
            cr.setAccount(accountRO);
            cr.setTaskId(cc.getTaskId());

            // IMPORTED is the default and stays when the status matches none of the checks below,
            // or when an authorised card has a fresh current bill. getStatus() must be non-null
            // for the equals calls.
            Integer showStatus = CreditCardBillShowStatusEnum.IMPORTED.getType();
            if (cc.getStatus().equals(UserAuthStatusEnum.INIT.getStatus())){
                showStatus = CreditCardBillShowStatusEnum.IMPORTING.getType();
            }
            if (cc.getStatus().equals(UserAuthStatusEnum.FAIL.getStatus())){
                showStatus = CreditCardBillShowStatusEnum.FAIL.getType();
            }
            if (cc.getStatus().equals(UserAuthStatusEnum.CANCEL.getStatus())){
                showStatus = CreditCardBillShowStatusEnum.CANCELED.getType();
            }
            // An authorised card shows NO_BILL unless its first bill belongs to the card's current
            // taskId. A bill left from an earlier task therefore counts as no bill. A matching
            // bill shows EXPIRED once DateUtil.afterDiffDay judges the current time past
            // gmtModified by the configured day count, and IMPORTED before that.
            if (cc.getStatus().equals(UserAuthStatusEnum.AUTHORIZED.getStatus())){
                if (!CollectionUtils.isEmpty(cc.getBills())
                        && cc.getBills().get(0).getTaskId().equals(cc.getTaskId())){
	                CreditCardBill bill = cc.getBills().get(0);
	                // The expiry window is configured per appCode and biz, and is read once for
	                // each authorised card that has a current bill.
	                Integer expireDays = userConfigService.queryCreditCardBillExpiredDay(appCode,biz);
	                if (DateUtil.afterDiffDay(new Date(), bill.getGmtModified(), expireDays) ){
	                    showStatus = CreditCardBillShowStatusEnum.EXPIRED.getType();
	                }
                }else {
                	showStatus = CreditCardBillShowStatusEnum.NO_BILL.getType();
                }
            }

            cr.setShowStatus(showStatus);
            creditCardROS.add(cr);
        }
        return creditCardROS;
    }

    /**
     * Dispatches a confirm to the per-type check by the same 1 to 7 numbering used for submits.
     * Each check receives the authorised flag separately from its type-specific confirm object.
     */
    private Response<Boolean> checkConfirmStatus(UserAuthConfirmRO authConfirm,UserAuthModel oldUm,UserAuthModel newUm){
        Response<Boolean> checkResponse = null;
        switch (authConfirm.getAuthType()){
            case 1:
                checkResponse = checkZmConfirmStatus(authConfirm.getZmCreditConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
            case 2:
                checkResponse = checkBankConfirmStatus(authConfirm.getBankCreditConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
            case 3:
                checkResponse = checkFaceRecognitionConfirmStatus(authConfirm.getFaceRecognitionConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
            case 4:
                checkResponse = checkAlipayConfirmStatus(authConfirm.getAlipayAuthConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
            case 5:
                checkResponse = checkCreditCardConfirmStatus(authConfirm.getCreditCardConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
            case 6 :
                checkResponse = checkTaobaoConfirmStatus(authConfirm.getTaobaoAuthConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
            case 7 :
                checkResponse = checkCarrierConfirmStatus(authConfirm.getCarrierAuthConfirm(), oldUm, newUm,authConfirm.getAuthorized());
                break;
        }
        // A failed check is passed through with its code; a success is replaced by a plain
        // ok(true).
        if (!checkResponse.isSuccess()){
            return checkResponse;
        }

        return Response.ok(true);    	
    }

    /**
     * Applies the confirm outcome to the credit card already submitted for the same bankKey. The
     * rebuilt card keeps the stored id and account, and gets AUTHORIZED or FAIL with the
     * authorised flag.
     */
    private Response<Boolean> checkCreditCardConfirmStatus(CreditCardConfirmRO creditCardConfirm, UserAuthModel oldUm, UserAuthModel newUm, Boolean authorized) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        // The confirm object's userCode is overwritten with the thread-local header value; the
        // same happens in every confirm and submit check.
        creditCardConfirm.setUserCode(userCode);
        CreditCard newUa = new CreditCard();
        newUa.setUserCode(userCode);
        convertCreditCardConfirmRO2Model(creditCardConfirm, newUa, authorized);
        List<CreditCard> creditCards = oldUm.getCreditCards();
        CreditCard oldUa = null;
        // The loop does not stop at a match, so if several stored cards share a bankKey the last
        // one in the list is used.
        if (CollectionUtils.isNotEmpty(creditCards)){
            for (CreditCard cc : creditCards){
                if (cc.getBankKey().equals(creditCardConfirm.getBankKey())){
                    oldUa = cc;
                }
            }
        }
        if (null == oldUa){
            return Response.error(UserStateCode.USER_AUTH_CREDITCARD_NOT_EXISTS);
        }

        // Uses a strict greater-than on the counter that the credit-card submit already raised.
        // With a limit of 3, three submits leave the counter at 3; a fourth submit is refused (3
        // >= 3), but confirms still pass (3 > 3 is false). A missing counter never blocks.
        Integer maxDailyCreditCardTime = userConfigService.queryMaxDailyCreditCardTime(appCode,biz);
        Integer userCreditCardTime = redisUtils.getObject("USER_AUTH_CREDITCARD_DAILY_TIME" + userCode, Integer.class);
        if (null != userCreditCardTime && userCreditCardTime > maxDailyCreditCardTime){
            return Response.error(UserStateCode.USER_AUTH_CREDITCARD_OVER_TIME);
        }

        // Id, status and item status come from the stored card, not the confirm object. The
        // account is copied over because convertCreditCardConfirmRO2Model does not set one.
        newUa.setId(oldUa.getId());
        newUa.setAuthorized(authorized);
        newUa.setStatus(authorized ? UserAuthStatusEnum.AUTHORIZED.getStatus() : UserAuthStatusEnum.FAIL.getStatus());
        newUa.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        newUa.setAccount(oldUa.getAccount());
        newUm.setCreditCards(Lists.newArrayList(newUa));

        return Response.ok(true);
    }

    /**
     * Copies the confirm fields onto the new card and, when a data URL is present, builds one
     * CreditCardBill per card number. Bills are built from the confirm data only, not from stored
     * bills.
     */
    private void convertCreditCardConfirmRO2Model(CreditCardConfirmRO creditCardConfirm, CreditCard newUa,Boolean authorized) {
        newUa.setBankName(creditCardConfirm.getBankName());
        newUa.setBankKey(creditCardConfirm.getBankKey());
        newUa.setNumbers(creditCardConfirm.getNumbers());
        newUa.setTaskId(creditCardConfirm.getTaskId());
        newUa.setOrignalStatus(creditCardConfirm.getOrignalStatus());

        // Without a data URL the card's bills are left untouched, unlike the case below, where an
        // empty number list still sets an empty bill list.
        if (null == creditCardConfirm.getDataUrl()){
            return;
        }

        List<CreditCardBill> bills = Lists.newArrayList();

        // Bills get newUa's userCode, so the caller must set userCode on newUa before this call,
        // as checkCreditCardConfirmStatus does.
        if (CollectionUtils.isNotEmpty(creditCardConfirm.getNumbers())){
            for (String number : creditCardConfirm.getNumbers()){
                CreditCardBill bill = new CreditCardBill();
                bill.setUserCode(newUa.getUserCode());
                bill.setBankName(creditCardConfirm.getBankName());
                bill.setBankKey(creditCardConfirm.getBankKey());
                bill.setNumber(number);
                bill.setDataUrl(creditCardConfirm.getDataUrl());
                bill.setTaskId(creditCardConfirm.getTaskId());
                // Bill status is stored as 1 for an authorised confirm and 0 otherwise, not
                // through an enum.
                bill.setStatus(authorized ? 1 : 0);
                bills.add(bill);
            }
        }
        newUa.setBills(bills);
    }

    /**
     * Confirms the stored carrier item. Unlike the other confirms, it checks no daily counter and
     * sets no authorised flag, only AUTHORIZED or FAIL status and the stored id.
     */
    private Response<Boolean> checkCarrierConfirmStatus(CarrierAuthConfirmRO carrierAuthConfirm , UserAuthModel oldUm, UserAuthModel newUm, Boolean authorized) {
        String userCode=UserHeadRequest.getThreadLocal().getUserCode();
        carrierAuthConfirm.setUserCode(userCode);
        UserAuthCarrier newUc=new UserAuthCarrier();
        BeanUtils.copyProperties(carrierAuthConfirm,newUc);
        UserAuthCarrier oldUc=oldUm.getUserAuthCarrier();

        if(null==oldUc){
            return Response.error(UserStateCode.USER_CARRIER_NOT_EXISTS);
        }

        // Reusing the stored id with UPDATE makes the store overwrite the pending carrier record
        // instead of adding one.
        newUc.setId(oldUc.getId());
        newUc.setStatus(authorized ? UserAuthStatusEnum.AUTHORIZED.getStatus() : UserAuthStatusEnum.FAIL.getStatus());
        newUc.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        newUm.setUserAuthCarrier(newUc);

        return Response.ok(true);
    }

    /**
     * Confirms the stored UserAuthTaobao item. It fails when none exists or the daily counter is
     * above the limit, and otherwise sets authorised, AUTHORIZED or FAIL status, and UPDATE on the
     * stored id.
     */
    private Response<Boolean> checkTaobaoConfirmStatus(TaobaoAuthConfirmRO taobaoAuthConfirm , UserAuthModel oldUm, UserAuthModel newUm, Boolean authorized){
        String userCode=UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        taobaoAuthConfirm.setUserCode(userCode);
        UserAuthTaobao newUa=new UserAuthTaobao();
        BeanUtils.copyProperties(taobaoAuthConfirm,newUa);
        UserAuthTaobao oldUa = oldUm.getAuthTaobao();
        if (null == oldUa){
            return Response.error(UserStateCode.USER_AUTH_TAOBAO_NOT_EXISTS);
        }
        // Strict greater-than against a counter that checkTaobaoStatus increments, so confirms
        // still pass when the counter equals the limit.
        Integer maxDailyAuthTaobaoTime = userConfigService.queryMaxDailyAuthTaobaoTime(appCode,biz);
        Integer userTaobaoTime = redisUtils.getObject("USER_AUTH_TAOBAO_DAILY_TIME" + userCode, Integer.class);
        if (null != userTaobaoTime && userTaobaoTime > maxDailyAuthTaobaoTime){
            return Response.error(UserStateCode.USER_AUTH_TAOBAO_OVER_TIME);
        }
        newUa.setId(oldUa.getId());
        newUa.setAuthorized(authorized);
        newUa.setStatus(authorized ? UserAuthStatusEnum.AUTHORIZED.getStatus() : UserAuthStatusEnum.FAIL.getStatus());
        newUa.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        newUm.setAuthTaobao(newUa);
        return Response.ok(true);
    }

    /**
     * Same steps as the UserAuthTaobao confirm, applied to UserAuthAlipay and its own daily
     * counter key and limit.
     */
    private Response<Boolean> checkAlipayConfirmStatus(AlipayAuthConfirmRO alipayAuthConfirm, UserAuthModel oldUm,UserAuthModel newUm,Boolean authorized) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        alipayAuthConfirm.setUserCode(userCode);
        UserAuthAlipay newUa = new UserAuthAlipay();
        BeanUtils.copyProperties(alipayAuthConfirm, newUa);
        UserAuthAlipay oldUa = oldUm.getAuthAlipay();
        if (null == oldUa){
            return Response.error(UserStateCode.USER_AUTH_ALIPAY_NOT_EXISTS);
        }
        // The limit comes from userConfigService for this appCode and biz; the counter is the one
        // checkAlipayStatus increments on each accepted submit.
        Integer maxDailyAlipayTime = userConfigService.queryMaxDailyAuthAlipayTime(appCode,biz);
        Integer userAlipayTime = redisUtils.getObject("USER_AUTH_ALIPAY_DAILY_TIME" + userCode, Integer.class);
        if (null != userAlipayTime && userAlipayTime > maxDailyAlipayTime){
            return Response.error(UserStateCode.USER_AUTH_ALIPAY_OVER_TIME);
        }
        newUa.setId(oldUa.getId());
        newUa.setAuthorized(authorized);
        newUa.setStatus(authorized ? UserAuthStatusEnum.AUTHORIZED.getStatus() : UserAuthStatusEnum.FAIL.getStatus());
        newUa.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        newUm.setAuthAlipay(newUa);
        return Response.ok(true);
    }

    /**
     * Confirms one stored face recognition, chosen by type. On failure it attaches a fail history
     * built from the confirm's fail details. Freeze state and the daily counter are checked before
     * the result is set.
     */
    private Response<Boolean> checkFaceRecognitionConfirmStatus(FaceRecognitionConfirmRO faceRecognitionConfirm,
                                                                UserAuthModel oldUm,UserAuthModel newUm,Boolean authorized) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        faceRecognitionConfirm.setUserCode(userCode);

        List<UserAuthFaceRecognition> faceRecognitions = oldUm.getAuthFaceRecognitions();
        if (CollectionUtils.isEmpty(faceRecognitions)) {
            return Response.error(UserStateCode.USER_FACE_RECOGNITION_NOT_EXISTS);
        }
        UserAuthFaceRecognition newFaceRecog = null;
        // No early exit, so with several recognitions of the same type the last one in the loaded
        // list wins.
        for (UserAuthFaceRecognition face : faceRecognitions) {
            if (faceRecognitionConfirm.getType().equals(face.getType())) {
                newFaceRecog = face;
            }
        }
        if (null == newFaceRecog) {
            return Response.error(UserStateCode.USER_FACE_RECOGNITION_NOT_EXISTS);
        }

        // getFaceRecognitionFailConfirm() must be non-null for a failed confirm, because
        // copyProperties rejects a null source.
        if (!authorized){
            UserAuthFaceRecognitionHistory failHistory = new UserAuthFaceRecognitionHistory();
            BeanUtils.copyProperties(faceRecognitionConfirm.getFaceRecognitionFailConfirm(),failHistory);
            failHistory.setUserCode(userCode);
            failHistory.setItemStatus(UserModelItemStatusEnum.ADD.getType());
            newFaceRecog.setFailHistory(failHistory);
        }

        // The freeze check comes after the fail history is attached, but an error return here
        // skips the store, so the attached history is discarded with newUm.
        Response<Boolean> isFrozenResponse = userFrozenApplication.isFrozen(userCode, FrozenCodeEnum.FACE_RECONGNITION, null);
        if(isFrozenResponse.isSuccess() && isFrozenResponse.getData()) {
            return Response.error(UserStateCode.USER_FROZEN_FACE);
        }

        // Strict greater-than, so the attempt recorded by checkFaceRecognitionStatus does not by
        // itself block the confirm when the counter equals the limit.
        Integer maxDailyAuthFaceTime = userConfigService.queryMaxDailyAuthFaceTime(appCode,biz);
        Integer userFaceTime = redisUtils.getObject("USER_AUTH_FACE_DAILY_TIME" + userCode, Integer.class);
        if (null != userFaceTime && userFaceTime > maxDailyAuthFaceTime){
            return Response.error(UserStateCode.USER_AUTH_FACE_OVER_TIME);
        }

        // The loaded recognition is changed in place and stored as an UPDATE, so its id is kept
        // without copying it.
        newFaceRecog.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        if (authorized){
            newFaceRecog.setPassed(FaceRecognitionStatusEnum.SUCCESS.getType());
        }else{
            newFaceRecog.setPassed(FaceRecognitionStatusEnum.FAIL.getType());
            newFaceRecog.getFailHistory().setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }

        newUm.setAuthFaceRecognitions(Lists.newArrayList(newFaceRecog));

        return Response.ok(true);
    }

    /**
     * Completes a bank card binding begun by checkBankStatus. It finds the pending card by the
     * number cached in Redis and checks the bind limit and duplicates again. It then checks the
     * cached real-name data against any known customer, calls bindCardConfirm when authorised, and
     * marks the card SUCCESS or FAIL.
     */
    private Response<Boolean> checkBankConfirmStatus(BankCreditConfirmRO bankCreditConfirm, UserAuthModel oldUm, UserAuthModel newUm,Boolean authorized) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        bankCreditConfirm.setUserCode(userCode);
        List<BankCredit> oldBankCredits = oldUm.getBankCredits();
        // This key is written only by checkBankStatus. Without a pending number, or without any
        // stored card, the confirm cannot identify its card.
        String bankNumber = redisUtils.getObject("USER_AUTH_BANK_CREDIT_BANK_NUMBER" + userCode, String.class);
        if (StringUtils.isEmpty(bankNumber) || CollectionUtils.isEmpty(oldBankCredits)){
            return Response.error(UserStateCode.USER_AUTH_BANK_NOT_EXISTS);
        }
        BankCredit newBankCredit = null;
        // Matches on the card number; like the other lookups, a later duplicate in the list
        // replaces an earlier one.
        for (BankCredit bc : oldBankCredits){
            if (bankNumber.equals(bc.getNumber())){
                newBankCredit = bc;
            }
        }
        if (null == newBankCredit){
            return Response.error(UserStateCode.USER_AUTH_BANK_NOT_EXISTS);
        }
        //判断是否支持绑卡 是否超过限制和是否重复
        Integer maxBindCardNum = userConfigService.queryMaxSupportBankCardNum(appCode,biz);
        // Zero or a negative limit means binding is switched off for this appCode and biz.
        if (maxBindCardNum <= 0){
            return Response.error(UserStateCode.APP_NOT_SUPPORT_BANK_BIND);
        }

        // The limit counts cards with bindSuccess true. With a limit of 2 and two bound cards,
        // successNum is 2 and the confirm is refused. Each stored card needs a non-null number and
        // bindSuccess.
        if(CollectionUtils.isNotEmpty(oldBankCredits)){
            BankCredit oldBc = null;
            Integer successNum = 0;
            for (BankCredit bc : oldBankCredits){
                if (bc.getNumber().equals(newBankCredit.getNumber())){
                    oldBc = bc;
                }
                if(bc.getBindSuccess()){
                    successNum++;
                }
            }
            if (successNum >= maxBindCardNum){
                return Response.error(UserStateCode.USER_BIND_BANKCARD_OVER_LIMIT);
            }
            if(null != oldBc && oldBc.getBindSuccess()){
                return Response.error(UserStateCode.BANKCAR_BIND_REPEAT);
            }
        }

        // Present only when the matching submit had realName set; otherwise the real-name check is
        // skipped.
        Customer newC = redisUtils.getObject("USER_AUTH_BANK_CREDIT_CUSTOMER" + userCode,Customer.class);
        if(null != newC){
            Customer oldC = oldUm.getCustomer();
            // With no customer on this user, one found by the same identity number under another
            // account is used for the comparison.
            if (null == oldC){
                oldC = userAuthFactory.getCustomerByIdentityNo(newC.getIdentityNo());
            }
            // Name and identity number must both match the known customer. Mismatching either ends
            // the confirm before the payment side is called.
            if(null != oldC &&(!oldC.getName().equals(newC.getName()) || !oldC.getIdentityNo().equals(newC.getIdentityNo()))){
                return Response.error(UserStateCode.USER_REALNAME_NOT_MATCH_WITH_PRE);
            }
            // A new customer is attached only when no known customer exists at all; a matching
            // known customer is left as it is.
            if(null==oldC){
                newC.setAppCode(appCode);
                newC.setBiz(biz);
                newC.setItemStatus(UserModelItemStatusEnum.ADD.getType());
                newUm.setCustomer(newC);
            }
        }

        // Only an authorised confirm reaches the payment side; an unauthorised one goes straight
        // to marking the card FAIL.
        if (authorized){
            Response<BindCardConfirmResponse> bindCardResponse = userAuthBankBindIntegration.bindCardConfirm(bankCreditConfirm);
            if (!bindCardResponse.isSuccess()){
                LOGGER.info("调用pay绑卡确认失败,param:{}" + JSON.toJSONString(bankCreditConfirm) + ",response:{}" + JSON.toJSONString(bindCardResponse));
                return Response.error(UserStateCode.USER_AUTH_BANK_BIND_ERROR,bindCardResponse.getMsg());
            }
        }
        // The pending card and customer are kept until the confirm goes through, so a retry finds them.
        redisUtils.delete("USER_AUTH_BANK_CREDIT_BANK_NUMBER" + userCode);
        redisUtils.delete("USER_AUTH_BANK_CREDIT_CUSTOMER" + userCode);
        // The loaded card itself is reused, so its id is kept. Its status comes from
        // BindCardValidStatusEnum, not the UserAuthStatusEnum used by the other items.
        newBankCredit.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        newBankCredit.setStatus(authorized ? BindCardValidStatusEnum.SUCCESS.getStatus() : BindCardValidStatusEnum.FAIL.getStatus());
        newUm.setBankCredits(Lists.newArrayList(newBankCredit));
        return Response.ok(true);
    }

    /**
     * Confirms a pending ZM credit. When authorised with an openId, it first makes sure a customer
     * exists and matches the confirmed name and identity number. It then requires a pending, not
     * yet authorised ZM record and sets SUCCESS or FAIL on its id.
     */
    private Response<Boolean> checkZmConfirmStatus(ZMCreditConfirmRO zmCreditConfirm, UserAuthModel oldUm,UserAuthModel newUm,Boolean authorized) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        ZhimaCredit zmC = new ZhimaCredit();
        zmCreditConfirm.setUserCode(userCode);
        BeanUtils.copyProperties(zmCreditConfirm, zmC);
        zmC.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        Customer customer = oldUm.getCustomer();
        ZhimaCredit oldZmc = oldUm.getZmCredit();
        // The customer steps run only for an authorised confirm that carries an openId; a failed
        // confirm or one with a null openId skips them.
        if (authorized && null != zmC.getOpenId()){
            // As in the bank confirm, a customer registered under the same identity number
            // elsewhere counts as the known customer.
            if (null == customer){
                customer = userAuthFactory.getCustomerByIdentityNo(zmCreditConfirm.getIdentityNo());
            }

            // A customer built here takes its name and identity number from the confirm, and is
            // added through newUm only if the whole check succeeds.
            if (null == customer){
                customer = new Customer();
                customer.setUserCode(userCode);
                customer.setCustomerCode(userCode);
                customer.setName(zmCreditConfirm.getUserName());
                customer.setIdentityNo(zmCreditConfirm.getIdentityNo());
                customer.setCustomerCode(userCode);
                customer.setAppCode(UserHeadRequest.getThreadLocal().getAppCode());
                customer.setBiz(UserHeadRequest.getThreadLocal().getBiz());
                customer.setItemStatus(UserModelItemStatusEnum.ADD.getType());
                newUm.setCustomer(customer);
            }

            // Compares the customer against the bean-copied zmC fields. An existing customer with
            // a different name or identity number causes a real-name mismatch error.
            if (null != customer && 
                    (!customer.getIdentityNo().equals(zmC.getIdentityNo()) 
                    || 
                    !customer.getName().equals(zmC.getUserName()))
                    ){
                return Response.error(UserStateCode.USER_REALNAME_NOT_MATCH_WITH_PRE);
            }
        }

        // These record checks run after the customer steps, so a missing or already authorised ZM
        // record still returns its own error. Nothing is stored, because creditAuthConfirm stores
        // only on success.
        if (null == oldZmc){
            return Response.error(UserStateCode.USER_AUTH_ZM_PRESUBMIT_NOT_EXISTS);
        }
        if (oldZmc.getAuthorized()){
            return Response.error(UserStateCode.USER_AUTH_ZM_ALREADY_AUTHORIZED);
        }
        zmC.setId(oldZmc.getId());
        // Uses ZmCreditStatusEnum, not the shared UserAuthStatusEnum, for the ZM item's status.
        zmC.setStatus(authorized ? ZmCreditStatusEnum.SUCCESS.getType() : ZmCreditStatusEnum.FAIL.getType());
        newUm.setZmCredit(zmC);
        return Response.ok(true);
    }

    /**
     * Records a carrier submit as INIT, updating the stored carrier record when one exists and
     * adding one otherwise. It checks no daily limit and touches no counter.
     */
    private Response<UserAuthSubmitRspRO> checkCarrierStatus(CarrierAuthSubmitRO carrierAuthSubmit , UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        UserAuthCarrier newUc=new UserAuthCarrier();
        carrierAuthSubmit.setUserCode(userCode);
        BeanUtils.copyProperties(carrierAuthSubmit,newUc);
        UserAuthCarrier oldUc=oldUm.getUserAuthCarrier();

        // Each new submit resets the status to INIT, even when the stored record had already been
        // confirmed.
        newUc.setStatus(UserAuthStatusEnum.INIT.getStatus());
        if(null!=oldUc){
            newUc.setId(oldUc.getId());
            newUc.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }else{
            newUc.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }

        newUm.setUserAuthCarrier(newUc);
        UserAuthSubmitRspRO result = new UserAuthSubmitRspRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);
        result.setSuccess(true);
        result.setAuthType(CreditAuthTypeEnum.CARRIER.getType());
        return Response.ok(result);
    }

    /**
     * Records a UserAuthTaobao submit. It enforces the daily limit with greater-or-equal, stores
     * INIT as an add or an update-with-history, and raises the daily counter.
     */
    private Response<UserAuthSubmitRspRO> checkTaobaoStatus(TaobaoAuthSubmitRO taobaoAuthSubmit , UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        UserAuthTaobao newUa=new UserAuthTaobao();
        taobaoAuthSubmit.setUserCode(userCode);
        BeanUtils.copyProperties(taobaoAuthSubmit,newUa);
        UserAuthTaobao oldUa=oldUm.getAuthTaobao();

        Integer maxDailyAuthTaobaoTime = userConfigService.queryMaxDailyAuthTaobaoTime(appCode,biz);
        Integer userTaobaoTime = redisUtils.getObject("USER_AUTH_TAOBAO_DAILY_TIME" + userCode, Integer.class);
        // Greater-or-equal here blocks the next submit once the counter reaches the limit. With a
        // limit of 5, submits are accepted while the counter reads 0 to 4, and the sixth is
        // refused.
        if (null != userTaobaoTime && userTaobaoTime >= maxDailyAuthTaobaoTime){
            return Response.error(UserStateCode.USER_AUTH_TAOBAO_OVER_TIME);
        }

        newUa.setStatus(UserAuthStatusEnum.INIT.getStatus());
        // An existing record is updated with history kept (UPDATE_AND_HISTORIZATION) rather than
        // overwritten, unlike the carrier and ZM submits, which use plain UPDATE.
        if (null == oldUa){
            newUa.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }else{
            newUa.setId(oldUa.getId());
            newUa.setItemStatus(UserModelItemStatusEnum.UPDATE_AND_HISTORIZATION.getType());
        }
        // The counter is raised during the check, before creditAuth stores the model. Its expiry
        // is the value DateUtil.getDiffDayTime gives for the current time.
        redisUtils.incrBy("USER_AUTH_TAOBAO_DAILY_TIME" + userCode, 1, DateUtil.getDiffDayTime(new Date()));
        newUm.setAuthTaobao(newUa);
        UserAuthSubmitRspRO result = new UserAuthSubmitRspRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);
        result.setSuccess(true);
        result.setAuthType(CreditAuthTypeEnum.TAOBAO.getType());
        return Response.ok(result);
    }

    /**
     * Same pattern as the UserAuthTaobao submit for UserAuthAlipay: a greater-or-equal daily
     * limit, INIT status, add or update-with-history, then the counter is raised.
     */
    private Response<UserAuthSubmitRspRO> checkAlipayStatus(AlipayAuthSubmitRO alipayAuthSubmit, UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        UserAuthAlipay newUa = new UserAuthAlipay();
        alipayAuthSubmit.setUserCode(userCode);
        BeanUtils.copyProperties(alipayAuthSubmit, newUa);
        UserAuthAlipay oldUa = oldUm.getAuthAlipay();

        Integer maxDailyAlipayTime = userConfigService.queryMaxDailyAuthAlipayTime(appCode,biz);
        Integer userAlipayTime = redisUtils.getObject("USER_AUTH_ALIPAY_DAILY_TIME" + userCode, Integer.class);
        // A missing counter means no submit has been counted in the current window, so the submit
        // is allowed.
        if (null != userAlipayTime && userAlipayTime >= maxDailyAlipayTime){
            return Response.error(UserStateCode.USER_AUTH_ALIPAY_OVER_TIME);
        }
        
        newUa.setStatus(UserAuthStatusEnum.INIT.getStatus());
        if (null == oldUa){
            newUa.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }else {
            newUa.setId(oldUa.getId());
            newUa.setItemStatus(UserModelItemStatusEnum.UPDATE_AND_HISTORIZATION.getType());
        }
        redisUtils.incrBy("USER_AUTH_ALIPAY_DAILY_TIME" + userCode, 1, DateUtil.getDiffDayTime(new Date()));
        newUm.setAuthAlipay(newUa);
        UserAuthSubmitRspRO result = new UserAuthSubmitRspRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);
        result.setSuccess(true);
        result.setAuthType(CreditAuthTypeEnum.ALIPAY.getType());
        return Response.ok(result);
    }

    /**
     * Records a face recognition submit. It refuses frozen users and users at the daily limit,
     * attaches the front, face and back details, and always adds a new INIT recognition without
     * looking at stored ones.
     */
    private Response<UserAuthSubmitRspRO> checkFaceRecognitionStatus(FaceRecognitionSubmitRO faceRecognitionSubmit, UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        UserAuthFaceRecognition newFaceRecog = new UserAuthFaceRecognition();
        faceRecognitionSubmit.setUserCode(userCode);
        BeanUtils.copyProperties(faceRecognitionSubmit, newFaceRecog);

        // A failed freeze lookup, or success with data false, does not block; only success with
        // data true does.
        Response<Boolean> isFrozenResponse = userFrozenApplication.isFrozen(userCode, FrozenCodeEnum.FACE_RECONGNITION, null);
        if(isFrozenResponse.isSuccess() && isFrozenResponse.getData()) {
            return Response.error(UserStateCode.USER_FROZEN_FACE);
        }
        Integer maxDailyAuthFaceTime = userConfigService.queryMaxDailyAuthFaceTime(appCode,biz);
        Integer userFaceTime = redisUtils.getObject("USER_AUTH_FACE_DAILY_TIME" + userCode, Integer.class);
        // Greater-or-equal: with a limit of 3, the fourth submit of the window is refused because
        // the counter already reads 3.
        if (null != userFaceTime && userFaceTime >= maxDailyAuthFaceTime){
            return Response.error(UserStateCode.USER_AUTH_FACE_OVER_TIME);
        }
        // The detail is built by hand rather than bean-copied, so only these three detail fields
        // and userCode are set on it.
        UserAuthFaceRecognitionDetail detail = new UserAuthFaceRecognitionDetail();
        detail.setUserCode(userCode);
        detail.setFrontDetail(faceRecognitionSubmit.getFrontDetail());
        detail.setFaceDetail(faceRecognitionSubmit.getFaceDetail());
        detail.setBackDetail(faceRecognitionSubmit.getBackDetail());
        newFaceRecog.setDetail(detail);

        newFaceRecog.setPassed(FaceRecognitionStatusEnum.INIT.getType());
        //新添加的都是INIT
        newFaceRecog.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        newUm.setAuthFaceRecognitions(Lists.newArrayList(newFaceRecog));
        // Raised only after every check has passed, so refused submits are not counted.
        redisUtils.incrBy("USER_AUTH_FACE_DAILY_TIME" + userCode, 1, DateUtil.getDiffDayTime(new Date()));
        UserAuthSubmitRspRO result = new UserAuthSubmitRspRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);
        result.setSuccess(true);
        result.setAuthType(CreditAuthTypeEnum.FACE.getType());
        return Response.ok(result);
    }

    /**
     * Starts a bank card binding. It checks the app allows binding, the bound-card limit and
     * duplicates, then calls bindCard on the payment side. It caches the card number, and
     * optionally the real-name customer, in Redis for the confirm step, and returns the payment
     * bindData.
     */
    private Response<UserAuthSubmitRspRO> checkBankStatus(BankCreditSubmitRO bankCreditSubmit, UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        BankCredit newBankCredit = new BankCredit();
        bankCreditSubmit.setUserCode(userCode);
        BeanUtils.copyProperties(bankCreditSubmit, newBankCredit);
        List<BankCredit> oldBankCredits = oldUm.getBankCredits();

        //判断是否支持绑卡 是否超过限制和是否重复
        Integer maxBindCardNum = userConfigService.queryMaxSupportBankCardNum(appCode,biz);
        // Zero or a negative configured maximum turns binding off before any stored card is
        // examined.
        if (maxBindCardNum <= 0){
            return Response.error(UserStateCode.APP_NOT_SUPPORT_BANK_BIND);
        }

        // With no stored cards there is nothing to count or match, so the card is always added.
        if(CollectionUtils.isEmpty(oldBankCredits)){
            newBankCredit.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }else {
            BankCredit oldBc = null;
            Integer successNum = 0;
            // One pass both finds a stored card with the same number and counts cards with
            // bindSuccess true.
            for (BankCredit bc : oldBankCredits){
                if (bc.getNumber().equals(newBankCredit.getNumber())){
                    oldBc = bc;
                }
                if(bc.getBindSuccess()){
                    successNum++;
                }
            }
            // Already bound cards are counted whether or not the new number matches one of them.
            // With a limit of 1 and one bound card, every further submit is refused.
            if (successNum >= maxBindCardNum){
                return Response.error(UserStateCode.USER_BIND_BANKCARD_OVER_LIMIT);
            }

            if(null != oldBc && oldBc.getBindSuccess()){
                return Response.error(UserStateCode.BANKCAR_BIND_REPEAT);
            }


            // A stored, unbound card with the same number is reused by id, so a retried binding
            // updates that row instead of adding another.
            if (null != oldBc){
                newBankCredit.setId(oldBc.getId());
                newBankCredit.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
            }else {
                if (successNum >= maxBindCardNum){
                    return Response.error(UserStateCode.USER_BIND_BANKCARD_OVER_LIMIT);
                }
                newBankCredit.setItemStatus(UserModelItemStatusEnum.ADD.getType());
            }
        }

        // The payment call runs before anything is cached or stored; on failure the method
        // returns, leaving Redis and the store unchanged.
        Response<BindCardResponse> bindCardResponse = userAuthBankBindIntegration.bindCard(newBankCredit);
        if (!bindCardResponse.isSuccess()){
            LOGGER.info("调用pay绑卡提交失败,userCode:{}"+ newBankCredit.getUserCode() +",reponse:{}" + JSON.toJSONString(bindCardResponse));
            return Response.error(UserStateCode.USER_AUTH_BANK_BIND_ERROR,bindCardResponse.getMsg());
        }
        // INTI is the enum constant name as declared in BindCardValidStatusEnum.
        newBankCredit.setStatus(BindCardValidStatusEnum.INTI.getStatus());
        newUm.setBankCredits(Lists.newArrayList(newBankCredit));
        // getRealName() is unboxed, so it must be non-null. The customer is only cached here and
        // is written to the store during confirm, after the name checks there.
        if(bankCreditSubmit.getRealName()){
            Customer customer = new Customer();
            customer.setUserCode(userCode);
            customer.setCustomerCode(userCode);
            customer.setName(bankCreditSubmit.getUsername());
            customer.setIdentityNo(bankCreditSubmit.getIdentityNo());
            customer.setCustomerCode(userCode);
            redisUtils.setObject("USER_AUTH_BANK_CREDIT_CUSTOMER" + userCode,customer);
        }
        // checkBankConfirmStatus reads this key to find the card being confirmed. A later submit
        // by the same user replaces it, so only the latest pending number is confirmable.
        redisUtils.setObject("USER_AUTH_BANK_CREDIT_BANK_NUMBER"+userCode, bankCreditSubmit.getNumber());
        UserAuthSubmitRspRO authSubmitRsp = new UserAuthSubmitRspRO();
        authSubmitRsp.setUserCode(userCode);
        authSubmitRsp.setBiz(biz);
        authSubmitRsp.setAppCode(appCode);
        authSubmitRsp.setSuccess(true);
        authSubmitRsp.setAuthType(CreditAuthTypeEnum.BANK.getType());
        BankCreditSubmitRspRO bankCreditSubmitRsp = new BankCreditSubmitRspRO();
        bankCreditSubmitRsp.setBindType(bankCreditSubmit.getBindType());
        // bindCardResponse.getData() must be non-null on success, since its bindData is passed
        // straight to the caller for the confirm step.
        bankCreditSubmitRsp.setBindData(bindCardResponse.getData().getBindData());
        authSubmitRsp.setBankCreditSubmitRsp(bankCreditSubmitRsp);
        return Response.ok(authSubmitRsp);
    }

    /**
     * Records a ZM credit submit as INIT. It refuses a user whose ZM record is already authorised,
     * and otherwise adds a record or updates the stored one in place.
     */
    private Response<UserAuthSubmitRspRO> checkZmStatus(ZMCreditSubmitRO zmCreditSubmit, UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        ZhimaCredit newZmCredit = new ZhimaCredit();
        zmCreditSubmit.setUserCode(userCode);
        BeanUtils.copyProperties(zmCreditSubmit, newZmCredit);
        ZhimaCredit oldZmcredit = oldUm.getZmCredit();

        // No daily counter applies to ZM submits; the only guard is the already-authorised check
        // below.
        newZmCredit.setStatus(ZmCreditStatusEnum.INIT.getType());
        if (null == oldZmcredit){
            newZmCredit.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }else {
            // getAuthorized() is unboxed, so a stored ZM record must carry a non-null authorised
            // flag.
            if (oldZmcredit.getAuthorized()){
                return Response.error(UserStateCode.USER_AUTH_ZM_ALREADY_AUTHORIZED);
            }
            newZmCredit.setId(oldZmcredit.getId());
            newZmCredit.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
        }
        newUm.setZmCredit(newZmCredit);
        UserAuthSubmitRspRO result = new UserAuthSubmitRspRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);
        result.setSuccess(true);
        result.setAuthType(CreditAuthTypeEnum.ZM.getType());
        return Response.ok(result);
    }

    /**
     * Dispatches a submit to its per-type check using the shared 1 to 7 numbering. Each check both
     * validates and fills newUm, and returns the response creditAuth hands back.
     */
    private Response<UserAuthSubmitRspRO> checkStatus(UserAuthSubmitRO authSubmit, UserAuthModel oldUm, UserAuthModel newUm) {
        Response<UserAuthSubmitRspRO> checkResponse = null;
        switch (authSubmit.getAuthType()){
            case 1:
                checkResponse = checkZmStatus(authSubmit.getZmCreditSubmit(), oldUm, newUm);
                break;
            case 2:
                checkResponse = checkBankStatus(authSubmit.getBankCreditSubmit(), oldUm, newUm);
                break;
            case 3:
                checkResponse = checkFaceRecognitionStatus(authSubmit.getFaceRecognitionSubmit(), oldUm, newUm);
                break;
            case 4:
                checkResponse = checkAlipayStatus(authSubmit.getAlipayAuthSubmit(), oldUm, newUm);
                break;
            case 5:
                checkResponse = checkCreditCardStatus(authSubmit.getCreditCardSubmit(), oldUm, newUm);
                break;
            case 6:
                checkResponse = checkTaobaoStatus(authSubmit.getTaobaoAuthSubmit(),oldUm, newUm);
                break;
            case 7 :
                checkResponse = checkCarrierStatus(authSubmit.getCarrierAuthSubmit(),oldUm, newUm);
                break;
        }
        return checkResponse;
    }

    /**
     * Records a credit-card submit. It enforces the daily limit with greater-or-equal, matches any
     * stored card by bankKey to choose add or update-with-history, and raises the daily counter.
     */
    private Response<UserAuthSubmitRspRO> checkCreditCardStatus(CreditCardSubmitRO creditCardSubmit, UserAuthModel oldUm, UserAuthModel newUm) {
        String userCode = UserHeadRequest.getThreadLocal().getUserCode();
        Integer appCode = UserHeadRequest.getThreadLocal().getAppCode();
        Integer biz = UserHeadRequest.getThreadLocal().getBiz();
        CreditCard newCc = new CreditCard();
        newCc.setUserCode(userCode);
        convertCreditCardRO2Model(creditCardSubmit, newCc);
        List<CreditCard> creditCards = oldUm.getCreditCards();

        // The same counter key and limit are read again during confirm, where the comparison is
        // strictly greater-than.
        Integer maxDailyCreditCardTime = userConfigService.queryMaxDailyCreditCardTime(appCode,biz);
        Integer userCreditCardTime = redisUtils.getObject("USER_AUTH_CREDITCARD_DAILY_TIME" + userCode, Integer.class);
        if (null != userCreditCardTime && userCreditCardTime >= maxDailyCreditCardTime){
            return Response.error(UserStateCode.USER_AUTH_CREDITCARD_OVER_TIME);
        }
        newCc.setStatus(UserAuthStatusEnum.INIT.getStatus());
        CreditCard oldUa = null;
        // Matching is by bankKey, so each bank keeps at most one card record, and a new submit for
        // the same bank replaces the pending one.
        if (CollectionUtils.isNotEmpty(creditCards)){
            for (CreditCard cc : creditCards){
                if (cc.getBankKey().equals(creditCardSubmit.getBankKey())){
                    oldUa = cc;
                }
            }
        }

        if (null == oldUa){
            newCc.setItemStatus(UserModelItemStatusEnum.ADD.getType());
        }else {
            newCc.setId(oldUa.getId());
            newCc.setItemStatus(UserModelItemStatusEnum.UPDATE_AND_HISTORIZATION.getType());
        }
        // Raised before creditAuth stores the card, like the other counters incremented during the
        // checks.
        redisUtils.incrBy("USER_AUTH_CREDITCARD_DAILY_TIME" + userCode, 1, DateUtil.getDiffDayTime(new Date()));
        newUm.setCreditCards(Lists.newArrayList(newCc));
        UserAuthSubmitRspRO result = new UserAuthSubmitRspRO();
        result.setUserCode(userCode);
        result.setBiz(biz);
        result.setAppCode(appCode);
        result.setSuccess(true);
        result.setAuthType(CreditAuthTypeEnum.CREDIT_CARD.getType());
        return Response.ok(result);
    }

    /**
     * Builds the card from the submit without copying card numbers or bills. Numbers and bills
     * arrive later through the confirm.
     */
    private void convertCreditCardRO2Model(CreditCardSubmitRO creditCardSubmit, CreditCard newCc) {
        newCc.setBankName(creditCardSubmit.getBankName());
        newCc.setBankKey(creditCardSubmit.getBankKey());
        newCc.setTaskId(creditCardSubmit.getTaskId());
        CreditCardAccount account = new CreditCardAccount();
        // getAccount() must be non-null, because copyProperties rejects a null source.
        BeanUtils.copyProperties(creditCardSubmit.getAccount(), account);
        newCc.setAccount(account);
    }


    /**
     * Cancels an authorisation for ZM credit or a credit card. The existing record is marked for
     * update-with-history so the previous state is kept. The record is then stored.
     */
    public Response<Boolean> cancelAuth(UserCancelAuthRO cancelAuth){
        UserAuthModel oldUm = new UserAuthModel();
        oldUm.setUserCode(cancelAuth.getUserCode());
        userAuthFactory.load(oldUm);
        UserAuthModel newUm = new UserAuthModel();
        newUm.setUserCode(cancelAuth.getUserCode());
        // getEnumByType turns the numeric type into CreditAuthTypeEnum, which the switch below
        // needs.
        CreditAuthTypeEnum creditAuthType = CreditAuthTypeEnum.getEnumByType(cancelAuth.getAuthType());

        // Types other than ZM and CREDIT_CARD match no case. newUm then holds only userCode, and
        // the method still stores it and returns true.
        switch (creditAuthType) {
            case ZM:
                ZhimaCredit zmCredit = oldUm.getZmCredit();
                // Only an authorised ZM record can be cancelled. A missing or unauthorised one
                // returns the same not-exists error, and the record's own status fields are left
                // unchanged.
                if (null != zmCredit && zmCredit.getAuthorized()){
                    zmCredit.setItemStatus(UserModelItemStatusEnum.UPDATE_AND_HISTORIZATION.getType());
                    newUm.setZmCredit(zmCredit);
                }else {
                    return Response.error(UserStateCode.USER_AUTH_ZM_NOT_EXISTS);
                }
                break;
            case CREDIT_CARD:
                CreditCardCancelRO current = cancelAuth.getCreditCardCancel();
                List<CreditCard> creditCards = oldUm.getCreditCards();
                CreditCard creditCard = null;
                if (CollectionUtils.isEmpty(creditCards)){
                    return Response.error(UserStateCode.USER_AUTH_CREDITCARD_NOT_EXISTS);
                }
                // Finds the card by the bankKey in the cancel request. The last stored card with
                // that key wins, as in the other bankKey lookups.
                for (CreditCard cc : creditCards){
                    if (cc.getBankKey().equals(current.getBankKey())){
                        creditCard = cc;
                    }
                }
                if (null == creditCard){
                    return Response.error(UserStateCode.USER_AUTH_CREDITCARD_NOT_EXISTS);
                }
                // Setting bills to null keeps the stored card's bills out of this write, while the
                // card itself gets CANCEL status and a history entry.
                creditCard.setItemStatus(UserModelItemStatusEnum.UPDATE_AND_HISTORIZATION.getType());
                creditCard.setStatus(UserAuthStatusEnum.CANCEL.getStatus());
                creditCard.setBills(null);
                newUm.setCreditCards(Lists.newArrayList(creditCard));
                break;
        }
        // Reached only by a successful ZM or credit-card cancel, or by a type with no matching
        // case. Every error branch returns before this line.
        userAuthFactory.store(newUm);
        return Response.ok(true);
    }
}
