/*
 * Keeps one bank-card row per user code in UserAuthBankDao and provides bind, status changes,
 * reads and removal over it. bind acts as an upsert: with no row it inserts a new entity,
 * otherwise it updates the found one, and in both paths it writes only the request fields that are
 * present. Card status moves between init_status, valid_suc and valid_rebind through bind's result
 * flag or the two setters, and each setter fails with CARD_NOTEXIST when the user has no row.
 * Reads copy entity properties into UserBankInfo by matching names.
 */
package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.request.UserBank;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.common.enums.BindCardValidStatusEnum;
import com.jalvivia.xjd.user.common.enums.UserCodeEnum;
import com.jalvivia.xjd.user.dao.UserAuthBankDao;
import com.jalvivia.xjd.user.entity.UserAuthBankEntity;
import com.github.pagehelper.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userBankService")
public class UserBankServiceImpl implements UserBankService {

    @Autowired
    UserAuthBankDao userAuthBankDao;

    @Override
    public Response<Boolean> bind(UserBank userBank) {
        // The user code is the only lookup key, so each call works on a single card row per user
        // and a new bind overwrites the old card details.
        UserAuthBankEntity userAuthBankEntity = userAuthBankDao.selectUserBankByUserCode(userBank.getUserCode());
        //不存在则新增一条数据
        if (userAuthBankEntity == null) {
            userAuthBankEntity = new UserAuthBankEntity();
            if (null != userBank.getUserCode()) {
                userAuthBankEntity.setUserCode(userBank.getUserCode());
            }
            if (StringUtil.isNotEmpty(userBank.getCode())) {
                userAuthBankEntity.setCode(userBank.getCode());
            }
            if (StringUtil.isNotEmpty(userBank.getName())) {
                userAuthBankEntity.setName(userBank.getName());
            }
            // A null result flag leaves status unset on a new row.
            if (null != userBank.getBindSuccess()) {
                // As on update: true sets valid_suc and false sets init_status.
                userAuthBankEntity.setStatus(
                        userBank.getBindSuccess().booleanValue() ? BindCardValidStatusEnum.valid_suc.getStatus() : BindCardValidStatusEnum.init_status.getStatus());
            }
            if (StringUtils.isNotEmpty(userBank.getNumber())) {
                // trimToEmpty strips surrounding whitespace from the card number before it is
                // stored on insert.
                userAuthBankEntity.setCardNo(StringUtils.trimToEmpty(userBank.getNumber()));
            }
            // Both the mobile object and its inner number must be present; an empty number leaves
            // the column unset.
            if (null != userBank.getMobile() && StringUtils.isNotEmpty(userBank.getMobile().getMobile())) {
                userAuthBankEntity.setMobile(userBank.getMobile().getMobile());
            }
            if (null != userBank.getBankProviderEnum()) {
                // The card type is the provider enum's code.
                userAuthBankEntity.setType(userBank.getBankProviderEnum().getCode());
            }
            userAuthBankDao.insert(userAuthBankEntity);
            return Response.ok().putData(true);
        } else {
            if (StringUtil.isNotEmpty(userBank.getCode())) {
                userAuthBankEntity.setCode(userBank.getCode());
            }
            if (StringUtil.isNotEmpty(userBank.getName())) {
                userAuthBankEntity.setName(userBank.getName());
            }
            if (StringUtils.isNotEmpty(userBank.getNumber())) {
                // Here the number is stored as given, without the trimming done on insert.
                userAuthBankEntity.setCardNo(userBank.getNumber());
            }
            if (null != userBank.getMobile() && StringUtils.isNotEmpty(userBank.getMobile().getMobile())) {
                userAuthBankEntity.setMobile(userBank.getMobile().getMobile());
            }
            //根据绑卡结果设置校验状态
            if (null != userBank.getBindSuccess()) {
                userAuthBankEntity.setStatus(
                        userBank.getBindSuccess().booleanValue() ? BindCardValidStatusEnum.valid_suc.getStatus() : BindCardValidStatusEnum.init_status.getStatus());
            }
            // A null provider leaves the stored type unchanged.
            if (null != userBank.getBankProviderEnum()) {
                userAuthBankEntity.setType(userBank.getBankProviderEnum().getCode());
            }
            // Writes the whole entity back, so fields skipped above keep the values read from the
            // row.
            userAuthBankDao.updateByPrimaryKey(userAuthBankEntity);
            return Response.ok().putData(true);
        }
    }

    public Response<Boolean> setCardBinded(String userCode) {
        UserAuthBankEntity userAuthBankEntity = userAuthBankDao.selectUserBankByUserCode(userCode);

        if (null == userAuthBankEntity) {
            return Response.error(UserCodeEnum.CARD_NOTEXIST);
        }
        // Sets valid_suc whatever the current status is; the call does not check the prior state.
        userAuthBankEntity.setStatus(BindCardValidStatusEnum.valid_suc.getStatus());
        userAuthBankDao.updateByPrimaryKey(userAuthBankEntity);
        return Response.ok().putData(true);
    }

    public Response<Boolean> setCardRebind(String userCode) {
        UserAuthBankEntity userAuthBankEntity = userAuthBankDao.selectUserBankByUserCode(userCode);

        if (null == userAuthBankEntity) {
            return Response.error(UserCodeEnum.CARD_NOTEXIST);
        }
        // Moves the card to valid_rebind, again without checking the prior status.
        userAuthBankEntity.setStatus(BindCardValidStatusEnum.valid_rebind.getStatus());
        userAuthBankDao.updateByPrimaryKey(userAuthBankEntity);
        return Response.ok().putData(true);
    }

    @Override
    public Response<UserBankInfo> getByUserCode(String userCode) {

        UserAuthBankEntity userAuthBankEntity = userAuthBankDao.selectUserBankByUserCode(userCode);
        if (userAuthBankEntity == null) {
            // Absence is reported as success with null data, not as an error.
            return Response.ok().putData(null);
        } else {
            UserBankInfo userBankInfo = new UserBankInfo();
            BeanUtils.copyProperties(userAuthBankEntity, userBankInfo);
            return Response.ok().putData(userBankInfo);
        }
    }

    public Response<List<UserBankInfo>> getListByUserCodes(List<String> userCodes) {
        // Entities are converted in the order the DAO returns them.
        List<UserAuthBankEntity> userAuthBankEntityList = userAuthBankDao.selectUserBankByUserCodes(userCodes);
        List<UserBankInfo> userBankInfoList = new ArrayList<UserBankInfo>();
        for (UserAuthBankEntity userAuthBankEntity : userAuthBankEntityList) {
            UserBankInfo userBankInfo = new UserBankInfo();
            BeanUtils.copyProperties(userAuthBankEntity, userBankInfo);
            userBankInfoList.add(userBankInfo);
        }
        // Unlike the single lookup, this always attaches a list, which is empty when no user has a
        // row.
        return Response.ok().putData(userBankInfoList);
    }

    @Override
    public void setDeleted(String userCode) {
        UserAuthBankEntity userAuthBankEntity = userAuthBankDao.selectUserBankByUserCode(userCode);
        // With no row for the user there is nothing to delete.
        if (null != userAuthBankEntity) {
            // Removes the row by its primary key; with no return value, callers cannot tell
            // whether a row existed.
            userAuthBankDao.deleteByPrimaryKey(userAuthBankEntity.getId());
        }
    }
}
