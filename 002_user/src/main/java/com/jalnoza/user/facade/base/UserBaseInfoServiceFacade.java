package com.jalnoza.user.facade.base;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.base.UserBaseRO;
import com.jalnoza.user.ro.base.UserContactRO;
import com.jalnoza.user.ro.base.UserResidentRO;
import com.jalnoza.user.ro.base.UserWorkRO;

/**
 * @function 用户基础信息
 */
public interface UserBaseInfoServiceFacade {

    /**
     * @function 保存用户基础信息
     */
    Response<Boolean> saveUserBase(UserBaseRO request);

    /**
     * @function 保存用户联系人信息
     */
    Response<Boolean> saveUserContact(UserContactRO request);

    /**
     * @function 保存用户住房信息
     */
    Response<Boolean> saveUserResident(UserResidentRO request);

    /**
     * @function 保存用户工作信息
     */
    Response<Boolean> saveUserWork(UserWorkRO request);

}
