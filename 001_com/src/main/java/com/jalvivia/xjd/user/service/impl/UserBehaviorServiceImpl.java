/*
 * Reads, creates and partly updates a user's behavior row through UserBehaviorDao, copying
 * same-named bean properties between the entity and the UserRegister view. saveUserRegister
 * inserts without looking for an existing row. updateUserBehavior changes only a row already
 * present, so a save must come before any update. getUserRegister answers ok with empty data when
 * no row exists.
 */
package com.jalvivia.xjd.user.service.impl;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserBehaviorService;
import com.jalvivia.xjd.user.client.response.UserRegister;
import com.jalvivia.xjd.user.dao.UserBehaviorDao;
import com.jalvivia.xjd.user.entity.UserBehaviorEntity;

import java.beans.PropertyDescriptor;
import java.util.Arrays;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Register progress kept on the user's single behavior row (UserBehaviorDao).
 */
@Service("userBehaviorService")
public class UserBehaviorServiceImpl implements UserBehaviorService {

    @Autowired
    private UserBehaviorDao userBehaviorDao;

    @Override
    public Response<UserRegister> getUserRegister(String userCode) {
        UserBehaviorEntity userBehaviorEntity = userBehaviorDao.selectByUserCode(userCode);
        if (null == userBehaviorEntity) {
            // A missing row gives ok with no data rather than an error, so callers must check the
            // payload for null.
            return Response.ok();
        }
        UserRegister userRegister = new UserRegister();
        // Copies each property that is readable on the entity and writable with a compatible type
        // on UserRegister; entity fields without a counterpart are dropped.
        BeanUtils.copyProperties(userBehaviorEntity, userRegister);
        return Response.ok(userRegister);
    }

    @Override
    public Response<Boolean> saveUserRegister(String userCode, String channelCode, Integer isNewAdd) {
        UserBehaviorEntity userBehaviorEntity = new UserBehaviorEntity();
        userBehaviorEntity.setUserCode(userCode);
        userBehaviorEntity.setChannelCode(channelCode);
        userBehaviorEntity.setIsNewAdd(isNewAdd);
        // The insert result is not checked: the response is true whenever insert returns normally.
        userBehaviorDao.insert(userBehaviorEntity);
        return Response.ok(true);
    }

    /**
     * Sets the flags that userRegister carries (the non-null ones) on the user's row. Returns false
     * when the user has no behavior row; nothing is written then.
     */
    @Override
    public Response<Boolean> updateUserBehavior(UserRegister userRegister) {
        UserBehaviorEntity userBehaviorEntity = userBehaviorDao.selectByUserCode(userRegister.getUserCode());
        if (null == userBehaviorEntity) {
            return Response.ok(false);
        }
        BeanWrapper source = new BeanWrapperImpl(userRegister);
        // Collects the names of properties that are null on the request and passes them as the
        // ignore list below. A null field therefore leaves the stored value unchanged, so a
        // request carrying only the user code and one flag overwrites just that flag.
        String[] unset = Arrays.stream(source.getPropertyDescriptors()).map(PropertyDescriptor::getName)
                .filter(name -> null == source.getPropertyValue(name)).toArray(String[]::new);
        BeanUtils.copyProperties(userRegister, userBehaviorEntity, unset);
        // True only when the DAO reports at least one updated row.
        return Response.ok(userBehaviorDao.updateByPrimaryKey(userBehaviorEntity) > 0);
    }
}
