/*
 * Stores and reads payment auth keys through UserAuthPaymentDao, keyed by user code and bind-card
 * type code. A write replaces a key: the row found for the pair is passed to logicDelete, then a
 * new row is inserted, both in one transaction. Reads map entity rows to UserAuthPayment objects
 * that carry only user code, user key and third-party user key. Reads wrap the result in
 * Response.ok(), with no data attached when nothing matches.
 */
package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserAuthKeyPaymentService;
import com.jalvivia.xjd.user.client.enums.UserBindCardTypeEnum;
import com.jalvivia.xjd.user.client.response.UserAuthPayment;
import com.jalvivia.xjd.user.dao.UserAuthPaymentDao;
import com.jalvivia.xjd.user.entity.UserAuthPaymentEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("userAuthKeyPaymentService")
public class UserAuthKeyPaymentServiceImpl implements UserAuthKeyPaymentService {

    @Autowired
    UserAuthPaymentDao userAuthPaymentDao;

    @Override
    @Transactional
    public Response<Boolean> addUserAuthKey(UserAuthPayment userAuthPayment, UserBindCardTypeEnum userBindCardTypeEnum) {
        // Lookup and insert use the same type code, so the row found here is the one the new key
        // replaces. Example: user "u1" with type code X already has a key, so that row goes to
        // logicDelete before the insert.
        UserAuthPaymentEntity oldEntity = userAuthPaymentDao.selectUserAuthKeyByUserCodeAndType(userAuthPayment.getUserCode(), userBindCardTypeEnum.getCode());
        if (oldEntity != null)
            userAuthPaymentDao.logicDelete(oldEntity.getId());
        UserAuthPaymentEntity userAuthPaymentEntity = new UserAuthPaymentEntity();
        // copyProperties copies every property whose name matches, so the type set on the next
        // line overrides any copied type value.
        BeanUtils.copyProperties(userAuthPayment, userAuthPaymentEntity);
        userAuthPaymentEntity.setType(userBindCardTypeEnum.getCode());
        userAuthPaymentDao.insert(userAuthPaymentEntity);

        // Spring rolls back on a runtime exception from the insert, which also undoes the
        // logicDelete above.
        return Response.ok();
    }

    public Response<UserAuthPayment> getUserAuthKey(String userCode, UserBindCardTypeEnum userBindCardTypeEnum) {
        UserAuthPaymentEntity userAuthPaymentEntity = userAuthPaymentDao.selectUserAuthKeyByUserCodeAndType(userCode, userBindCardTypeEnum.getCode());
        if (null != userAuthPaymentEntity) {
            // Only these three fields reach the caller; other entity columns are not exposed.
            UserAuthPayment userAuthPayment = new UserAuthPayment(userAuthPaymentEntity.getUserCode(), userAuthPaymentEntity.getUserKey(), userAuthPaymentEntity.getThirdPartyUserKey());
            return Response.ok().putData(userAuthPayment);
        } else {
            // A missing key gives a successful response with no data, not an error.
            return Response.ok();
        }
    }

    public Response<List<UserAuthPayment>> getUserAuthKeyByUserCodes(List<String> userCodes, UserBindCardTypeEnum userBindCardTypeEnum) {
        List<UserAuthPaymentEntity> userAuthPaymentEntityList = userAuthPaymentDao.selectUserAuthKeyByUserCodesAndType(userCodes, userBindCardTypeEnum.getCode());
        // An empty result returns ok() with no data rather than an empty list, so callers must
        // handle an absent payload. Example: codes ["a","b"] with one match gives a one-element
        // list.
        if (userAuthPaymentEntityList.size() > 0) {
            List<UserAuthPayment> userAuthPaymentList = new ArrayList<UserAuthPayment>();
            for (UserAuthPaymentEntity userAuthPaymentEntity : userAuthPaymentEntityList) {
                UserAuthPayment userAuthPayment = new UserAuthPayment(userAuthPaymentEntity.getUserCode(), userAuthPaymentEntity.getUserKey(), userAuthPaymentEntity.getThirdPartyUserKey());
                userAuthPaymentList.add(userAuthPayment);
            }
            return Response.ok().putData(userAuthPaymentList);
        } else {
            return Response.ok();
        }
    }
}
