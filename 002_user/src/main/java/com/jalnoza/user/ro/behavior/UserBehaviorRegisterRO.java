/*
 * Carries the client details recorded for one registration as a serializable bean, field for field
 * like UserBehaviorLoginRO but with registerFrom in place of loginFrom. Every field is a boxed or
 * reference type, so any of them can be null, and the setters store values as given.
 */
package com.jalnoza.user.ro.behavior;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * A register record with the client app info; plat and pushId hold the stored platform and client id.
 */
public class UserBehaviorRegisterRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -4077244390155119714L;

    private String plat;
    private String pushId;
    private Integer pushType;
    private String version;
    private Integer versionCode;
    /**
     * channel and channelId are independent strings, and nothing here ties one to the other, so
     * each must be set on its own when both are wanted.
     */
    private String channel;
    private String channelId;
    private String guestId;
    private String ip;
    /**
     * Free-text origin of the registration, stored unchecked. UserConditionQueryRO has a field
     * with the same name and type.
     */
    private String registerFrom;

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getRegisterFrom() {
        return registerFrom;
    }

    public void setRegisterFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }
}
