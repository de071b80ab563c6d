/*
 * Declares data access for user access records on top of the shared BaseMapper. It covers
 * single-row lookups by user code, token, or mobile number with app code, and list lookups by
 * customer codes, user codes or ids. It also has one update that sets a customer code, and a
 * filtered count with a matching filtered page.
 */
package com.jalvivia.xjd.user.dao;

import com.jalvivia.common.base.BaseMapper;
import com.jalvivia.xjd.user.entity.UserAccessEntity;

import java.util.List;

public interface UserAccessDao extends BaseMapper<UserAccessEntity> {

    UserAccessEntity selectUserAccessByUserCode(String userCode);

    UserAccessEntity selectUserAccessByToken(String token);

    UserAccessEntity selectUserByMobileAndAppCode(String mobileNo, Integer appCode);

    /**
     * Same lookup as the one above with bizCode added as an extra argument.
     */
    UserAccessEntity selectUserByMobileAndAppCodeAndBiz(String mobileNo, Integer appCode, Integer bizCode);

    List<UserAccessEntity> selectUserListByMobileListAndAppCode(List<String> mobileList, Integer appCode);

    /**
     * Takes a single customer code but returns a list, so several access rows can share one
     * customer code.
     */
    List<UserAccessEntity> selectByCustomerCode(String customerCode);

    List<UserAccessEntity> selectListByCustomerCode(List<String> customerCodes);

    List<UserAccessEntity> selectListByUserCodes(List<String> userCodes);

    int updateCustomerCodeByUserCode(String userCode, String customerCode);

    List<UserAccessEntity> selectListByUserIds(List<Long> userIds);

    /**
     * Takes the same four filter arguments as selectListByCondition below; pass identical values
     * to both when pairing a total with a page.
     */
    Integer countByCondition(Integer appCode, String mobile, String identityNo,
                             String name);

    List<UserAccessEntity> selectListByCondition(Integer appCode, String mobile, String identityNo,
                                                 String name, Integer startIndex, Integer pageSize);

}
