/*
 * Reports where a user registered: the platform, the register source and the channel as strings,
 * plus the guest id of the app installation. UserService.getRegisterInfo returns it for a user
 * code.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;

/**
 * Where and from what app installation a user registered.
 */
public class UserBehaviorRegister implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    /**
     * A free-form string; the bean does not limit its values, and the same holds for registerFrom
     * and channel.
     */
    private String platform;
    private String registerFrom;
    private String channel;
    private String guestId;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRegisterFrom() {
        return registerFrom;
    }

    public void setRegisterFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
