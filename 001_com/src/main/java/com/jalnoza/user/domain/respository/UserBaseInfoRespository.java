/*
 * Maps the four base-info parts of a user (base, contact, resident and work) between their tables
 * and a UserBaseInfoModel. load reads each part by user code and sets it on the model only when a
 * row exists. store writes each non-null part, inserting it when its item status is ADD and
 * otherwise updating it by primary key. No part is ever deleted here, and restore does nothing.
 */
package com.jalnoza.user.domain.respository;

import com.jalvivia.xjd.user.dao.UserBaseContactDao;
import com.jalvivia.xjd.user.dao.UserBaseDao;
import com.jalvivia.xjd.user.dao.UserBaseResidentDao;
import com.jalvivia.xjd.user.dao.UserBaseWorkDao;
import com.jalvivia.xjd.user.entity.UserBaseContactEntity;
import com.jalvivia.xjd.user.entity.UserBaseEntity;
import com.jalvivia.xjd.user.entity.UserBaseResidentEntity;
import com.jalvivia.xjd.user.entity.UserBaseWorkEntity;
import com.jalnoza.user.domain.enums.UserModelItemStatusEnum;
import com.jalnoza.user.domain.model.UserBaseInfoModel;
import com.jalnoza.user.domain.model.base.UserBase;
import com.jalnoza.user.domain.model.base.UserContact;
import com.jalnoza.user.domain.model.base.UserResident;
import com.jalnoza.user.domain.model.base.UserWork;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository for UserBaseInfoModel, with one injected DAO per base-info table. Each part is
 * handled independently, so a failure on one part does not undo writes already made for earlier
 * parts.
 */
@Repository
public class UserBaseInfoRespository implements BaseRespository<UserBaseInfoModel> {

    @Autowired
    private UserBaseDao userBaseDao;

    @Autowired
    private UserBaseContactDao userBaseContactDao;

    @Autowired
    private UserBaseResidentDao userBaseResidentDao;

    @Autowired
    private UserBaseWorkDao userBaseWorkDao;

    /**
     * Each lookup is by the model's user code. A missing row leaves that part of the model
     * untouched, so a caller can tell "no row" by a null part.
     */
    @Override
    public void load(UserBaseInfoModel model) {
        UserBaseEntity baseEntity = userBaseDao.selectByUserCode(model.getUserCode());
        if (null != baseEntity) {
            UserBase userBase = new UserBase();
            BeanUtils.copyProperties(baseEntity, userBase);
            model.setUserBase(userBase);
        }

        UserBaseContactEntity baseContactEntity = userBaseContactDao.selectByUserCode(model.getUserCode());
        if (null != baseContactEntity) {
            UserContact userContact = new UserContact();
            BeanUtils.copyProperties(baseContactEntity, userContact);
            model.setUserContact(userContact);
        }

        UserBaseResidentEntity baseResidentEntity = userBaseResidentDao.selectByUserCode(model.getUserCode());
        if (null != baseResidentEntity) {
            UserResident userResident = new UserResident();
            BeanUtils.copyProperties(baseResidentEntity, userResident);
            model.setUserResident(userResident);
        }


        UserBaseWorkEntity baseWorkEntity = userBaseWorkDao.selectByUserCode(model.getUserCode());
        if (null != baseWorkEntity) {
            UserWork userWork = new UserWork();
            BeanUtils.copyProperties(baseWorkEntity, userWork);
            model.setUserWork(userWork);
        }

    }

    @Override
    public void store(UserBaseInfoModel model) {

        String userCode = model.getUserCode();

        if (null != model.getUserBase()) {
            UserBaseEntity baseEntity = new UserBaseEntity();
            BeanUtils.copyProperties(model.getUserBase(), baseEntity);
            // Any status other than ADD, including null, updates by primary key. A part meant to
            // be removed is therefore still written as an update, since this method has no delete
            // path.
            if (UserModelItemStatusEnum.ADD.getType().equals(model.getUserBase().getItemStatus())) {
                userBaseDao.insert(baseEntity);
            } else {
                userBaseDao.updateByPrimaryKey(baseEntity);
            }
        }

        if (null != model.getUserContact()) {
            UserBaseContactEntity baseContactEntity = new UserBaseContactEntity();
            BeanUtils.copyProperties(model.getUserContact(), baseContactEntity);
            if (UserModelItemStatusEnum.ADD.getType().equals(model.getUserContact().getItemStatus())) {
                userBaseContactDao.insert(baseContactEntity);
            } else {
                userBaseContactDao.updateByPrimaryKey(baseContactEntity);
            }
        }

        if (null != model.getUserResident()) {
            UserBaseResidentEntity baseResidentEntity = new UserBaseResidentEntity();
            BeanUtils.copyProperties(model.getUserResident(), baseResidentEntity);
            if (UserModelItemStatusEnum.ADD.getType().equals(model.getUserResident().getItemStatus())) {
                userBaseResidentDao.insert(baseResidentEntity);
            } else {
                userBaseResidentDao.updateByPrimaryKey(baseResidentEntity);
            }

        }

        if (null != model.getUserWork()) {
            UserBaseWorkEntity baseWorkEntity = new UserBaseWorkEntity();
            BeanUtils.copyProperties(model.getUserWork(), baseWorkEntity);

            // Same rule as the other parts: ADD inserts a new work row, and anything else updates
            // the existing row by its primary key.
            if (UserModelItemStatusEnum.ADD.getType().equals(model.getUserWork().getItemStatus())) {
                userBaseWorkDao.insert(baseWorkEntity);
            } else {
                userBaseWorkDao.updateByPrimaryKey(baseWorkEntity);
            }

        }

    }

    @Override
    public void restore(UserBaseInfoModel model) {

    }
}
