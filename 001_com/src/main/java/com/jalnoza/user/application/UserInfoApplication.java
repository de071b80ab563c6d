/*
 * Builds a combined user view for one user code from the account, credit-auth, base-info and
 * social services. getUserInfo first loads the account record and stops with an error if that
 * fails. It then turns the requested auth-type enums into a deduplicated set of module numbers and
 * loads each selected module in turn. A module whose load fails is simply left unset, so callers
 * get a partial UserInfoRO rather than an error.
 */
package com.jalnoza.user.application;

import com.alibaba.fastjson.JSON;
import com.jalvivia.common.api.Response;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.jalnoza.common.enums.UserAuthTypeEnum;
import com.jalnoza.user.domain.model.UserAccessModel;
import com.jalnoza.user.ro.UserStateCode;
import com.jalnoza.user.ro.account.UserAccessRO;
import com.jalnoza.user.ro.auth.UserAuthInfoRO;
import com.jalnoza.user.ro.base.UserBaseInfoRO;
import com.jalnoza.user.ro.info.UserInfoRO;
import com.jalnoza.user.ro.query.UserInfoQueryRO;
import com.jalnoza.user.ro.social.UserSocialRO;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 统一获取用户信息。聚合根，及各个实体信息
 */
@Service
public class UserInfoApplication {
    private static final Log LOGGER = LogFactory.getLog(UserInfoApplication.class);

    @Autowired
    private UserBaseInfoApplication userBaseInfoApplication;

    @Autowired
    private UserAuthApplication userAuthApplication;

    @Autowired
    private UserSocialApplication userSocialApplication;

    @Autowired
    private UserAccessApplication userAccessApplication;

    /**
     * A successful response only means the account lookup worked; any selected module can still be
     * missing from the returned UserInfoRO.
     */
    public Response<UserInfoRO> getUserInfo(UserInfoQueryRO queryRO) {
        UserAccessModel accessModel = new UserAccessModel();
        accessModel.setUserCode(queryRO.getUserCode());
        Response<UserAccessRO> uaResponse = userAccessApplication.queryUserAccess(accessModel);
        // A failed account lookup ends the call, and its code is mapped back to a UserStateCode so
        // the caller sees the same reason.
        if (!uaResponse.isSuccess()) {
            LOGGER.info("UserInfoApplication.getUserInfo query user access error:" + JSON.toJSONString(uaResponse));
            return Response.error(UserStateCode.getEnumByType(uaResponse.getCode()));
        }

        UserInfoRO userInfoRO = new UserInfoRO();
        List<UserAuthTypeEnum> userInfoTypeEnums = queryRO.getUserInfoTypeEnums();
        // Duplicate and overlapping request types collapse here, e.g. [ZM, BANK_CARD, USER_INFO]
        // becomes modules 1, 2 and 3, and each is loaded once.
        List<Integer> userModelTypes = convertTOModelType(userInfoTypeEnums);
        for (Integer type : userModelTypes){
            switch (type){
                case 1:
                    Response<UserAuthInfoRO> uauthResponse = userAuthApplication.load(queryRO.getUserCode());
                    if(uauthResponse.isSuccess()){
                        userInfoRO.setUserCreditAuth(uauthResponse.getData());
                    }
                    break;
                case 2:
                    Response<UserBaseInfoRO> ubmReponse = userBaseInfoApplication.load(queryRO.getUserCode());
                    if(ubmReponse.isSuccess()){
                        UserBaseInfoRO userBaseInfoRO = ubmReponse.getData();
                        // The base-info result carries the account record loaded at the start, so
                        // callers receive that record nested inside base info.
                        userBaseInfoRO.setUser(uaResponse.getData());
                        userInfoRO.setUserBaseInfo(ubmReponse.getData());
                    }
                    break;
                case 3:
                    Response<UserSocialRO> usReponse = userSocialApplication.load(queryRO.getUserCode());
                    if(usReponse.isSuccess()){
                        UserSocialRO userSocial = usReponse.getData();
                        userInfoRO.setUserSocial(userSocial);
                    }
                    break;
                // convertTOModelType only ever adds 1, 2 or 3, so with its current mapping this
                // branch is not reached.
                default:
                    break;
            }
        }

        return Response.ok(userInfoRO);
    }

    /**
     * 将认证类型映射为模块类型：1 认证信息，2 基础信息，3 社交信息
     * @param userInfoTypeEnums
     * @return
     */
    private List<Integer> convertTOModelType(List<UserAuthTypeEnum> userInfoTypeEnums) {
        // Any of these third-party or document auth types selects module 1. A type found in none
        // of the three lists adds nothing.
        List<UserAuthTypeEnum> authTypes = Lists.newArrayList(UserAuthTypeEnum.ZM,UserAuthTypeEnum.BANK_CARD, UserAuthTypeEnum.FACE_RECOGNITION,UserAuthTypeEnum.CARRIER,
                UserAuthTypeEnum.ALIPAY,UserAuthTypeEnum.CREDIT_CARD,UserAuthTypeEnum.TAOBAO,UserAuthTypeEnum.JD,
                UserAuthTypeEnum.SOCIAL_SECURITY,UserAuthTypeEnum.PROVIDENT_FUND,UserAuthTypeEnum.XUEXIN);

        List<UserAuthTypeEnum> infoTypes = Lists.newArrayList(UserAuthTypeEnum.USER_INFO);

        // USER_INFO is in both this list and infoTypes, so requesting it loads both base info (2)
        // and social info (3).
        List<UserAuthTypeEnum> socialTypes = Lists.newArrayList(UserAuthTypeEnum.USER_INFO);

        // A set keeps each module number once, however many request types map to it. The input
        // list must not be null, or the loop throws.
        Set<Integer> types = Sets.newHashSet();
        for( UserAuthTypeEnum typeEnum : userInfoTypeEnums){
            if(authTypes.contains(typeEnum)){
                types.add(1);
            }
            if(infoTypes.contains(typeEnum)){
                types.add(2);
            }
            if(socialTypes.contains(typeEnum)){
                types.add(3);
            }
        }
        // The list is copied from a HashSet, so its order follows the set, not the order of the
        // request.
        return Lists.newArrayList(types);
    }
}
