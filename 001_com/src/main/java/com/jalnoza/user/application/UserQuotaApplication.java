/*
 * Runs the credit-quota flow for a user and reads and writes per-category quota records.
 * evaluateQuota first rejects a user who already holds an approved quota for the category. It then
 * checks the base, auth and social info packages in that order and stops at the first failure; the
 * base and auth checks also fill the shared risk request with mobile, real name and identity
 * number. Two category codes are approved locally through saveQuota, and every other category is
 * passed to the risk integration. Both load methods drop non-PASS records from what the factory
 * returned before converting them.
 */
package com.jalnoza.user.application;

import com.alibaba.fastjson.JSON;
import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.domain.youqian.QuotaTypeEnum;
import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.google.common.collect.Lists;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.facatory.UserQuotaFactory;
import com.jalnoza.user.domain.model.UserAccessModel;
import com.jalnoza.user.domain.model.UserQuotaModel;
import com.jalnoza.user.domain.model.quota.UserQuota;
import com.jalnoza.user.enums.QuotaEnum;
import com.jalnoza.user.integration.risk.UserRiskIntegration;
import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.auth.BankCreditRO;
import com.jalnoza.user.ro.auth.UserAuthCarrierRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.query.UserQuotaQueryRO;
import com.jalnoza.user.ro.quota.UserQuotaRO;
import com.jalnoza.user.ro.social.UserSocialRO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 额度操作
 */
@Service
public class UserQuotaApplication {
    private static final Log LOGGER = LogFactory.getLog(UserQuotaApplication.class);

    @Autowired
    private UserQuotaFactory userQuotaFactory;

    @Autowired
    private UserBaseInfoApplication userBaseInfoApplication;

    @Autowired
    private UserAuthApplication userAuthApplication;

    @Autowired
    private UserSocialApplication userSocialApplication;

    @Autowired
    private UserAccessApplication userAccessApplication;

    @Autowired
    private UserRiskIntegration userRiskIntegration;

    public Response<Boolean> evaluateQuota(UserQuotaQueryRO queryRO){
        String userCode = queryRO.getUserCode();

        Response<Boolean> response = null;

        // 判断是否授信成功
        UserQuotaRO quotaRO = load(queryRO.getUserCode(), queryRO.getCategoryCode());
        // load returns only PASS records, so a non-null result already means the category is
        // approved. getStatus is reached only when the result is non-null.
        if( null != quotaRO && quotaRO.getStatus().equals(QuotaEnum.PASS.getType())){
            return Response.error(UserStateCode.USER_HAS_APPOINT_CATEGORY_QUOTA);
        }

        // One request object is shared by the three checks below, and each successful check may
        // add fields to it. Their order therefore decides what is set by the time it reaches the
        // risk service.
        JydQuotaRequest jdyQuotaRequest = new JydQuotaRequest().setUserCode(userCode).setQuotaTypeEnum(QuotaTypeEnum.YOUQIAN_APP);
        //基础包验证
        response = isBaseInfoSuccess(userCode, jdyQuotaRequest);
        if(!response.isSuccess()){
            return response;
        }
        //认证包验证
        response = isAuthSuccess(userCode, jdyQuotaRequest);
        if(!response.isSuccess()){
            return response;
        }

        //社交包验证
        response = isSocialSuccess(userCode, jdyQuotaRequest);
        if(!response.isSuccess()){
            return response;
        }

        // For these two categories no risk call is made; a PASS quota with no amount is stored
        // directly. true is returned whatever saveQuota reports.
        if( queryRO.getCategoryCode().equals("sdzzall") || queryRO.getCategoryCode().equals("xjdrall")){
            UserQuotaRO userQuota = new UserQuotaRO();
            userQuota.setUserCode(userCode);
            userQuota.setCategoryCode(queryRO.getCategoryCode());
            userQuota.setStatus(QuotaEnum.PASS.getType());
            userQuota.setGmtModified(new Date());
            userQuota.setAppCode(queryRO.getAppCode());
            userQuota.setBiz(queryRO.getBiz());
            saveQuota(userQuota);
            return Response.ok(true);
        }

        // All other categories go to the risk integration with the request filled in above. The
        // method returns true once that call returns, without reading any result from it.
        userRiskIntegration.evaluteQuota(jdyQuotaRequest);

        return Response.ok(true);
    }

    /**
     * Requires both the emergency contacts and the address book to be present and complete. It
     * adds nothing to the risk request.
     */
    private Response<Boolean> isSocialSuccess(String userCode, JydQuotaRequest jdyQuotaRequest) {
        Response<UserSocialRO> response = userSocialApplication.load(userCode);
        if (!response.isSuccess()) {
            LOGGER.info("query user auth info error,userCode:{}" + userCode + ",param:" + JSON.toJSONString(response));
            return Response.error(UserStateCode.getEnumByType(response.getCode()));
        }
        UserSocialRO userSocialRO = response.getData();
        if(!isComplete(userSocialRO.getUserContactEmergency())){
            return Response.error(UserStateCode.USER_EMERGENCY_NOT_EXISTS);
        }
        if(!isComplete(userSocialRO.getUserContactAddressBook())){
            return Response.error(UserStateCode.USER_ADDRESS_BOOK_NOT_EXISTS);
        }

        return Response.ok(true);
    }

    /**
     * Checks the real-name, first bank credit and carrier records in that order. It returns the
     * error code of the first one that is missing or incomplete.
     */
    private Response<Boolean> isAuthSuccess(String userCode, JydQuotaRequest jdyQuotaRequest) {
        Response<UserAuthInfoRO> response = userAuthApplication.load(userCode);
        if (!response.isSuccess()) {
            LOGGER.info("query user auth info error,userCode:{}" + userCode + ",param:" + JSON.toJSONString(response));
            return Response.error(UserStateCode.getEnumByType(response.getCode()));
        }
        UserAuthInfoRO userAuthInfoRO = response.getData();
        if(!isComplete(userAuthInfoRO.getCustomer())){
            return Response.error(UserStateCode.USER_AUTH_REALNAME_NOT_EXISTS);
        }
        // Name and identity number are copied into the risk request only after the real-name
        // record passes, so a failure there leaves them unset.
        jdyQuotaRequest.setRealName(userAuthInfoRO.getCustomer().getName()).setIdentityNo(userAuthInfoRO.getCustomer().getIdentityNo());
        // Only the first bank credit record is checked. With none, the bank counts as incomplete.
        BankCreditRO bankCreditRO = CollectionUtils.isEmpty(userAuthInfoRO.getBankCredits()) ? null : userAuthInfoRO.getBankCredits().get(0);
        if(!isComplete(bankCreditRO)){
            return Response.error(UserStateCode.USER_AUTH_BANK_NOT_EXISTS);
        }
        UserAuthCarrierRO userAuthCarrierRO = userAuthInfoRO.getUserAuthCarrier();
        if(!isComplete(userAuthCarrierRO)){
            return Response.error(UserStateCode.USER_CARRIER_NOT_EXISTS);
        }

        return Response.ok(true);
    }

    /**
     * 验证用户基础包
     * @param userCode
     * @param jdyQuotaRequest
     * @return
     */
    private Response<Boolean> isBaseInfoSuccess(String userCode, JydQuotaRequest jdyQuotaRequest) {
        // Fails on the first incomplete part in the order base, residence, contact, work. A failed
        // load keeps the service's own code.
        Response<UserBaseInfoRO> ubmReponse = userBaseInfoApplication.load(userCode);
        if (!ubmReponse.isSuccess()) {
            LOGGER.info("query user base info error,userCode:{}" + userCode + "，param:" + JSON.toJSONString(ubmReponse));
            return Response.error(UserStateCode.getEnumByType(ubmReponse.getCode()));
        }
        UserBaseInfoRO userBaseInfoRO = ubmReponse.getData();
        if(!isComplete(userBaseInfoRO.getUserBase())){
            return Response.error(UserStateCode.USER_BASE_NOT_EXISTS);
        }
        if(!isComplete(userBaseInfoRO.getUserResident())){
            return Response.error(UserStateCode.USER_RESIDENTI_NOT_EXISTS);
        }
        if(!isComplete(userBaseInfoRO.getUserContact())){
            return Response.error(UserStateCode.USER_CONTACT_NOT_EXISTS);
        }
        if(!isComplete(userBaseInfoRO.getUserWork())){
            return Response.error(UserStateCode.USER_WORK_NOT_EXISTS);
        }
        // The mobile number comes from the account record, not from base info, so a second service
        // call is needed before the request can be filled.
        UserAccessModel accessModel = new UserAccessModel();
        accessModel.setUserCode(userCode);
        Response<UserAccessRO> accessResponse = userAccessApplication.queryUserAccess(accessModel);
        if (!accessResponse.isSuccess()) {
            return Response.error(UserStateCode.getEnumByType(accessResponse.getCode()));
        }
        jdyQuotaRequest.setMobile(accessResponse.getData().getMobile());
        return Response.ok(true);
    }


    /**
     * A missing part counts as incomplete, so a null section from a load turns into the matching
     * NOT_EXISTS error rather than an exception.
     */
    private Boolean isComplete(BaseComplete complete){
        return (null == complete)?false:complete.isComplete();
    }

    /**
     * 保存额度
     * @param userQuota
     * @return
     */
    public Response<UserQuotaRO> saveQuota(UserQuotaRO userQuota) {
        // Loads all quotas the user already has, so the new record can be matched to an existing
        // one in the same category.
        UserQuotaModel model = new UserQuotaModel();
        model.setUserCode(userQuota.getUserCode());
        userQuotaFactory.load(model);

        UserQuota uq = new UserQuota();
        uq.setUserCode(userQuota.getUserCode());
        uq.setCategoryCode(userQuota.getCategoryCode());
        uq.setQuota(userQuota.getQuota());
        uq.setQuotaEnum(QuotaEnum.getEnumByType(userQuota.getStatus()));
        uq.setGmtModified(new Date());
        // Starts as a new row. The loop below switches it to an update of the matching row, or
        // refuses when that row is already PASS.
        uq.setItemStatus(UserModelItemStatusEnum.ADD.getType());

        for (UserQuota uqt : model.getUserQuotas()) {
            if(uqt.getCategoryCode().equals(userQuota.getCategoryCode())){
                // An approved category cannot be overwritten: the method returns an error and
                // stores nothing.
                if(uqt.getQuotaEnum().equals(QuotaEnum.PASS)){
                    uq.setItemStatus(UserModelItemStatusEnum.DEFAULT.getType());
                    return Response.error(UserStateCode.USER_HAS_APPOINT_CATEGORY_QUOTA);
                }
                // Reusing the stored id and the UPDATE status makes the factory rewrite that row
                // instead of inserting a second one for the category.
                uq.setId(uqt.getId());
                uq.setItemStatus(UserModelItemStatusEnum.UPDATE.getType());
            }
        }

        // Only the single changed item is stored, in a fresh model, so the stored model holds just
        // this one item.
        UserQuotaModel newUm = new UserQuotaModel();
        newUm.setUserCode(userQuota.getUserCode());
        newUm.setUserQuotas(Lists.newArrayList(uq));
        userQuotaFactory.store(newUm);

        // Returns the input as given; the id and the modified time set on the stored item are not
        // copied back to it.
        return Response.ok(userQuota);
    }

    /**
     * 加载品类上的额度
     * @param userCode
     * @return
     */
    public UserQuotaRO load(String userCode, String categoryCode){
        UserQuotaModel model = new UserQuotaModel();
        model.setUserCode(userCode);
        userQuotaFactory.load(model);
        List<UserQuota> userQuotas = model.getUserQuotas();
        if(CollectionUtils.isEmpty(userQuotas)){
            return null;
        }
        // Non-PASS records are removed from the loaded list before matching, so a pending or
        // refused quota yields null.
        filterQuotas(userQuotas);

        UserQuotaRO curQuota = null;
        // If several PASS records share the category, the loop keeps the last one.
        for (UserQuota quota : userQuotas) {
            if(categoryCode.equals(quota.getCategoryCode())){
                curQuota = new UserQuotaRO();
                BeanUtils.copyProperties(quota,curQuota);
                // The model keeps the state as a QuotaEnum, not in a status field, so
                // copyProperties does not fill status and it is set from the enum's type.
                curQuota.setStatus(quota.getQuotaEnum().getType());
            }
        }

        return curQuota;
    }

    /**
     * 过滤额度情况
     * @param userQuotas
     */
    private void filterQuotas(List<UserQuota> userQuotas){
        // Works in place on the given list, so the caller's list loses its non-PASS entries.
        if( CollectionUtils.isEmpty(userQuotas)){
            return;
        }
        for(int i = 0; i < userQuotas.size(); i++){
            if( !userQuotas.get(i).getQuotaEnum().equals(QuotaEnum.PASS)){
                userQuotas.remove(i);
                // Stepping back after a removal re-checks the element that shifted into index i.
                // E.g. [PASS, X, Y] removes X at index 1; Y then moves to index 1 and is removed
                // next, leaving [PASS].
                i--;
            }
        }
    }

    /**
     * Returns null when the user has no quota records at all, but an empty list when records exist
     * and none of them is PASS.
     */
    public List<UserQuotaRO> load(String userCode) {
        UserQuotaModel model = new UserQuotaModel();
        model.setUserCode(userCode);

        userQuotaFactory.load(model);
        List<UserQuota> userQuotas = model.getUserQuotas();
        if(CollectionUtils.isEmpty(userQuotas)){
            return null;
        }
        filterQuotas(userQuotas);

        List<UserQuotaRO> userQuotaROS = Lists.newArrayList();
        for (UserQuota quota : userQuotas) {
            UserQuotaRO quotaRO = new UserQuotaRO();
            BeanUtils.copyProperties(quota, quotaRO);
            quotaRO.setStatus(quota.getQuotaEnum().getType());
            userQuotaROS.add(quotaRO);
        }

        return userQuotaROS;
    }
}
