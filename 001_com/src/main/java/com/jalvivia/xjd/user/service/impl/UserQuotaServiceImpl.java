/*
 * Keeps one credit quota record per user and product category, and decides whether a user may
 * start a new quota evaluation. getQuota reads a record and saveQuotaResult inserts or updates
 * one, freezing the user when the result is a rejection. evaluateQuota runs a fixed chain of
 * checks: profile, bank card and carrier data, then the current quota status and its waiting
 * period, a Redis in-progress marker and credit authorization. It then either submits a
 * carrier-based request to the risk service or, for two categories, writes a PASS result at once
 * through saveQuotaResult. The private helpers each read one piece of user state from the user,
 * contact, bank and auth services.
 */
package com.jalvivia.xjd.user.service.impl;

import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.domain.energent.EmergentContactVo;
import com.zenvilix.domain.youqian.QuotaTypeEnum;
import com.jalvivia.base.services.redis.TimeConsts;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.exception.ApiErrorException;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.client.UserAuthService;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.UserContactService;
import com.jalvivia.xjd.user.client.UserInfoService;
import com.jalvivia.xjd.user.client.UserQuotaService;
import com.jalvivia.xjd.user.client.UserService;
import com.jalnoza.user.enums.CreditAuthTypeEnum;
import com.jalnoza.user.enums.FrozenCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.CreditAuthRequest;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.request.UserQuotaRequest;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.request.ZmCredit;
import com.jalvivia.xjd.user.client.response.CreditAuthResponse;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserInfo;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;
import com.jalvivia.xjd.user.client.response.UserSocialContact;
import com.jalvivia.xjd.user.common.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.common.enums.UserErrorCodeEnum;
import com.jalvivia.xjd.user.config.ConfigUtil;
import com.jalvivia.xjd.user.config.RedisUtils;
import com.jalvivia.xjd.user.dao.UserAccessDao;
import com.jalvivia.xjd.user.dao.UserAuthZhimaDao;
import com.jalvivia.xjd.user.dao.UserContactAddressBookDao;
import com.jalvivia.xjd.user.dao.UserContactCarrierDao;
import com.jalvivia.xjd.user.dao.UserContactEmergencyDao;
import com.jalvivia.xjd.user.dao.UserDao;
import com.jalvivia.xjd.user.dao.UserQuotaDao;
import com.jalvivia.xjd.user.entity.UserContactCarrierEntity;
import com.jalvivia.xjd.user.entity.UserQuotaEntity;
import com.jalvivia.xjd.user.integration.RiskIntegrationService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userQuotaService")
public class UserQuotaServiceImpl implements UserQuotaService {

    private static final Log logger = LogFactory.getLog(UserQuotaService.class);

    @Autowired
    private UserQuotaDao userQuotaDao;
    @Autowired
    private UserDao userDao;
    @Autowired
    private UserAuthZhimaDao userAuthZhimaDao;
    @Autowired
    private UserAccessDao userAccessDao;
    @Autowired
    private UserContactCarrierDao userContactCarrierDao;

    @Autowired
    private UserContactAddressBookDao userContactAddressBookDao;
    @Autowired
    private UserContactEmergencyDao userContactEmergencyDao;

    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private UserContactService userContactService;
    @Autowired
    private ConfigUtil configUtil;
    @Autowired
    private UserBankService userBankService;
    @Autowired
    private UserAuthService userAuthService;
    @Autowired
    private UserService userService;
    @Autowired
    private RedisUtils redisUtils;
    @Autowired
    private RiskIntegrationService riskIntegrationService;


    /**
     * Looks up the record by a map holding "userCode" and "categoryCode", which the DAO query
     * reads. The response is always ok, so a caller tells "no record" apart only by NOT_EVALUATED.
     * The stored status type is mapped back through UserQuotaEnum.getEnumByType.
     */
    public Response<UserQuotaResponse> getQuota(String userCode,String categoryCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("categoryCode", categoryCode);

        UserQuotaEntity userQuotaEntity = userQuotaDao.getQutoaByuserCodeAndCategory(map);
        UserQuotaResponse userQuotaResponse = new UserQuotaResponse();
        // 存在额度记录，返回额度信息及其状态（被拒的带上修改时间，供评估的30天判断），否则，提示未评估
        if (userQuotaEntity != null) {
            userQuotaResponse.setUserCode(userQuotaEntity.getUserCode());
            userQuotaResponse.setQuota(userQuotaEntity.getTotalQuota());
            userQuotaResponse.setCategoryCode(userQuotaEntity.getCategoryCode());
            // evaluateQuota measures the waiting period after a rejection from this modified time.
            userQuotaResponse.setModifiedTime(userQuotaEntity.getGmtModified());
            userQuotaResponse.setUserQuotaEnum(UserQuotaEnum.getEnumByType(userQuotaEntity.getStatus()));
        } else {
            userQuotaResponse.setUserQuotaEnum(UserQuotaEnum.NOT_EVALUATED);
        }
        return Response.ok().putData(userQuotaResponse);
    }


    /**
     * Upserts the result for the user and category pair, then applies the freeze rule for
     * rejections.
     */
    public Response<Boolean> saveQuotaResult(UserQuotaRequest userQuotaRequest) {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userQuotaRequest.getUserCode());
        map.put("categoryCode", userQuotaRequest.getCategoryCode());
        UserQuotaEntity oldUserQuotaEntity = userQuotaDao.getQutoaByuserCodeAndCategory(map);
        UserQuotaEntity userQuotaEntity = new UserQuotaEntity();
        userQuotaEntity.setUserCode(userQuotaRequest.getUserCode());
        userQuotaEntity.setCategoryCode(userQuotaRequest.getCategoryCode());
        // Stores the enum's type code, which getQuota later maps back to the enum.
        userQuotaEntity.setStatus(userQuotaRequest.getQuotaEnum().getType());
        userQuotaEntity.setTotalQuota(userQuotaRequest.getAmount());
        // The existing-record lookup picks update or insert, so this method never adds a second
        // record for the same pair.
        if (null != oldUserQuotaEntity) {
            userQuotaDao.updateByUserCodyAndCategory(userQuotaEntity);
        } else {
            userQuotaDao.saveQuota(userQuotaEntity);
        }
        // Both rejection outcomes freeze the user with EVALUATE_REJECT for this category. PASS and
        // any other status leave the user unfrozen.
        if (userQuotaRequest.getQuotaEnum().equals(UserQuotaEnum.CREDIT_SCORE_LACK) || userQuotaRequest.getQuotaEnum().equals(UserQuotaEnum.NEED_WAIT_MONTH)) {
            userService.frozenUser(userQuotaRequest.getUserCode(), FrozenCodeEnum.EVALUATE_REJECT,userQuotaRequest.getCategoryCode());
        }
        return Response.ok().putData(true);
    }

    @Override
    public Response<Boolean> evaluateQuota(String userCode, String productCategory) {
        
        // A failed user lookup is reported as USER_NOT_EXIST; the same code is reused for a failed
        // contact lookup below.
        Response<UserInfo> userInfoResponse = userInfoService.getUserInfoByUserCode(userCode);
        if (!userInfoResponse.isSuccess()){
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
        }
        UserInfo userInfo = userInfoResponse.getData();
        User user = userInfo.getUser();
        
        Response<UserSocialContact> socialContactResponse = userContactService.getUserSocialContactByUserCode(userCode);
        if (!socialContactResponse.isSuccess()){
            return Response.error(UserErrorCodeEnum.USER_NOT_EXIST);
        }
        UserSocialContact socialContact = socialContactResponse.getData();
        
        // All four onboarding steps must be done before the quota status is even read.
        if(!fourStepActionComplete(userInfo,socialContact))
            return Response.error(UserErrorCodeEnum.NO_CONTACT_INFO);

        // getQuota always answers ok, including with NOT_EVALUATED when no record exists, so an
        // unevaluated user goes on to the status checks.
        Response<UserQuotaResponse> quotaResponse = getQuota(userCode,productCategory);
        if (!quotaResponse.isSuccess()){
            return Response.error(UserErrorCodeEnum.QUERY_QUOTA_ERROR);
        }
        UserQuotaResponse userQuota = quotaResponse.getData();

        // 审评状态判断和时间间隔判断
        UserQuotaEnum userQuotaEnum = userQuota.getUserQuotaEnum();
        if (UserQuotaEnum.PASS.equals(userQuotaEnum))
            return Response.error(UserErrorCodeEnum.EVALUATE_QUOTA_ALREADY);
        // Only the two rejection statuses start a wait. Example: a record rejected ten days ago
        // gives a gap of ten days in seconds, which is below ONE_MONTH, so the request is refused.
        // Once the gap reaches ONE_MONTH, evaluation is allowed again.
        if (userQuotaEnum != null &&
                (userQuotaEnum.equals(UserQuotaEnum.CREDIT_SCORE_LACK) ||
                userQuotaEnum.equals(UserQuotaEnum.NEED_WAIT_MONTH)) &&
                DateUtil.diffDateToSecond(new Date(), userQuota.getModifiedTime()) < TimeConsts.ONE_MONTH) {
            return Response.error(UserErrorCodeEnum.EVALUATE_QUOTA_LESS_THEN_30DAYS);
        }

        // 评估进行中时拒绝重复提交
        String redisQuotaEvaluateKey = "QUOTA_EVALUATE_" + userCode;
        // Any stored value under QUOTA_EVALUATE_<userCode> blocks a new submission. This method
        // only reads the key and never writes it.
        if (null != redisUtils.getObject(redisQuotaEvaluateKey, Object.class))
            return Response.error(UserErrorCodeEnum.ZM_AUTH_REPEAT);

        // Only the success flag matters here; the returned auth data is not inspected.
        Response<CreditAuthResponse> creditAuthResponseResponse = userAuthService.getCreditAuthInfoByUserCode(userCode);
        if (!creditAuthResponseResponse.isSuccess())
            return Response.error(UserErrorCodeEnum.USER_NOT_AUTHED);
        
        // 两个新商品的额度在发起额度评估前置判断里单独提供
        if (!productCategory.equals("sdzzall") && !productCategory.equals("xjdrall")) {
            //  有运营商额度要求，如果无，不提交额度计算
            UserContactCarrierEntity userContactCarrierEntity =  userContactCarrierDao.selectByUserCode(userCode);
            if (userContactCarrierEntity == null) {
                return Response.error(UserErrorCodeEnum.CAN_NOT_EVALUATE_QUOTA,"运营商不存在");
            }

            //直接执行运营商的信用评估
            //组织请求实体
            List<EmergentContactVo> emergentContactVoList = new ArrayList<>();
            // The list always carries two empty EmergentContactVo entries. No emergency contact
            // data from socialContact is copied into them.
            emergentContactVoList.add(new EmergentContactVo());
            emergentContactVoList.add(new EmergentContactVo());
            JydQuotaRequest request = new JydQuotaRequest()
                    .setUserCode(user.getUserCode())
                    .setRealName(user.getName())
                    .setMobile(user.getMobile())
                    .setIdentityNo(user.getIdentityNo())
                    .setCarrierUrl(userContactCarrierEntity.getCarrierUrl())
                    .setEmergentContactVoList(emergentContactVoList)
                    .setQuotaTypeEnum(QuotaTypeEnum.YOUQIAN_APP);
            // The return value is ignored, and the method still answers true. This branch writes
            // no quota record, so the record comes from whatever later calls saveQuotaResult.
            riskIntegrationService.getQuota(request);
        }else{
            // Grants a fixed 1000 with PASS through saveQuotaResult, so the upsert rule applies
            // and no freeze happens.
            UserQuotaRequest request = new UserQuotaRequest().setUserCode(userCode)
                    .setCategoryCode(productCategory)
                    .setAmount(1000d)
                    .setQuotaEnum(UserQuotaEnum.PASS);
            saveQuotaResult(request);
        }
        
        return Response.ok().putData(true);
    }

    /**
     * The order matters. The && chain short-circuits, so carrierActionExpired runs only after
     * carrierActionComplete has confirmed a carrier record, because it reads the carrier's date
     * without a null check. Each carrier step fetches the social contact again.
     */
    private Boolean fourStepActionComplete(UserInfo userInfo, UserSocialContact socialContact) {
        return profileActionComplete(userInfo, socialContact)
                && bankActionComplete(userInfo.getUser().getUserCode())
                && carrierActionComplete(userInfo.getUser().getUserCode())
                && !carrierActionExpired(userInfo.getUser().getUserCode());
    }
    
    /**
     * Throws ApiErrorException with the service message when the lookup fails. It returns false
     * when there is no data, or when neither ZM nor bank auth is present.
     */
    private Boolean zmCreditActionComplete(String userCode) {
        Response<CreditAuthResponse> creditAuthResponseResponse = userAuthService.getCreditAuthInfoByUserCode(userCode);
        if (!creditAuthResponseResponse.isSuccess()) {
            throw new ApiErrorException(creditAuthResponseResponse.getMsg());
        }
        CreditAuthResponse creditAuth = creditAuthResponseResponse.getData();
        if (null == creditAuth) {
            return false;
        }
        ZmCredit zmCredit = creditAuth.getZmCredit();
        BankAuth bankAuth = creditAuth.getBankAuth();
        if (null == zmCredit && null == bankAuth) {
            return false;
        }
        // Reads as authorized AND (ZM present with a non-empty openId OR bank bind succeeded).
        // When zmCredit is null, the earlier check guarantees bankAuth is non-null, so the bank
        // flag decides.
        return creditAuth.getAuthorized() 
                && (null != zmCredit && StringUtils.isNotEmpty(zmCredit.getOpenId())
                || bankAuth.getBindSuccess());
    }
    
    private Boolean profileActionComplete(UserInfo userInfo, UserSocialContact socialContact) {
        return profileBaseInfoComplete(userInfo, socialContact)
                && profileWorkInfoComplete(userInfo)
                && profileEmergencyContactInfoComplete(socialContact);
    }
    
    /**
     * Throws when the bank lookup fails. Otherwise it passes only for a bank record whose status
     * equals the valid_suc status code; a missing record counts as incomplete.
     */
    private Boolean bankActionComplete(String userCode) {
        Response<UserBankInfo> userBankInfoResponse = userBankService.getByUserCode(userCode);
        if (!userBankInfoResponse.isSuccess()) {
            throw new ApiErrorException(userBankInfoResponse.getMsg());
        }
        UserBankInfo userBank = userBankInfoResponse.getData();
        return null != userBank && userBank.getStatus() == BindCardValidStatusEnum.valid_suc.getStatus().intValue();
    }
    
    private Boolean carrierActionComplete(String userCode) {
        Response<UserSocialContact> userSocialContactByUserCode = userContactService.getUserSocialContactByUserCode(userCode);
        // Passes when the fetched social contact holds any carrier entry.
        return null != userSocialContactByUserCode.getData().getCarrier();
    }
    
    private Boolean carrierActionExpired(String userCode) {
        Response<UserSocialContact> userSocialContactByUserCode = userContactService.getUserSocialContactByUserCode(userCode);
        // A carrier entry counts as expired only when the gap is strictly greater than ONE_MONTH
        // seconds; exactly ONE_MONTH is still current.
        return DateUtil.diffDateToSecond(new Date(), userSocialContactByUserCode.getData().getCarrier().getGmtDate()) > TimeConsts.ONE_MONTH;
    }

    /**
     * Requires education and marital status, and a resident address with province, city and
     * duration, plus a non-null contact record. The contact's fields are not checked.
     */
    private Boolean profileBaseInfoComplete(UserInfo userInfo, UserSocialContact socialContact) {
        UserBase userBase = userInfo.getUserBase();
        UserResident resident = userInfo.getUserResident();
        UserContact contact = userInfo.getUserContact();
        if (userBase != null
                && userBase.getEducation() != null
                && userBase.getMarriedStatus() != null
                && resident != null
                && resident.getAddress() != null
                && resident.getProvinceId() != null
                && resident.getCityId() != null
                && resident.getDuration() != null
                && contact != null) {
            return true;
        }
        return false;
    }

    private Boolean profileWorkInfoComplete(UserInfo userInfo) {
        UserWork userWork = userInfo.getUserWork();
        // What makes work info complete is left to UserWork.infoComplete.
        if (null != userWork && userWork.infoComplete()) {
            return true;
        }
        return false;
    }

    private Boolean profileEmergencyContactInfoComplete(UserSocialContact socialContact) {
        UserEmergencyContact userEmergencyContact = socialContact.getUserEmergencyContact();
        // Both a family and a friend contact must exist.
        if (null != userEmergencyContact
                &&null != userEmergencyContact.getUserFamilyContact()
                &&null != userEmergencyContact.getUserFriendContact()) {
            return true;
        }
        return false;
    }

    /**
     * Asks the risk service whether ZM authorization exists for the identity number and name. When
     * it does not, it cancels the stored ZM credit auth for the user before returning false.
     */
    private Boolean userZMCreditAuthorized(User user) {
        Boolean isAuth = riskIntegrationService.zmxyIsAuthorization(user.getIdentityNo(), user.getName());
        if (!isAuth) {
            CreditAuthRequest creditAuth = new CreditAuthRequest(user.getUserCode(), CreditAuthTypeEnum.ZM, null);
            userAuthService.cancelAuth(creditAuth);
        }
        return isAuth;
    }
}
