package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Registration of a user in the behavior record: the channel and whether the user is new.
 */
public class UserRegisterRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -675792814170877708L;

    private String channelCode;
    private Integer isNewAdd;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getIsNewAdd() {
        return isNewAdd;
    }

    public void setIsNewAdd(Integer isNewAdd) {
        this.isNewAdd = isNewAdd;
    }
}
