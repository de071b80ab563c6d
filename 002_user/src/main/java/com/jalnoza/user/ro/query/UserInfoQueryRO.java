package com.jalnoza.user.ro.query;

import com.jalnoza.common.enums.UserAuthTypeEnum;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;
import java.util.List;

/**
 * Asks for the parts of a user's information named by the listed types.
 */
public class UserInfoQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -771064858964084152L;

    private List<UserAuthTypeEnum> userInfoTypeEnums;

    public List<UserAuthTypeEnum> getUserInfoTypeEnums() {
        return userInfoTypeEnums;
    }

    public void setUserInfoTypeEnums(List<UserAuthTypeEnum> userInfoTypeEnums) {
        this.userInfoTypeEnums = userInfoTypeEnums;
    }
}
