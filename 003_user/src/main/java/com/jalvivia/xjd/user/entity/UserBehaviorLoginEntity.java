/*
 * Records one login as a flat set of mutable fields taken from the client, each read and written
 * through its getter and setter with no validation or derivation. The registration record carries
 * the same client fields, but it has registerFrom in place of loginFrom and adds biz. A field
 * added to one record therefore does not appear on the other.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * One login of a user, with the app and device it came from.
 */
public class UserBehaviorLoginEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String appCode;
    private String platform;
    private String clientId;
    private String loginFrom;
    private String guestId;
    /**
     * Plain text, so IPv4 and IPv6 forms are both kept as given, with no format check.
     */
    private String ip;
    private String channel;
    private String channelId;
    /**
     * version and versionCode are set independently, and nothing here keeps the text and the
     * number in step, so a row may hold version text that does not match its code.
     */
    private String version;
    private Integer versionCode;
    /**
     * Null until set; unboxing it into an int throws NullPointerException.
     */
    private Integer pushType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getLoginFrom() {
        return loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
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

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }
}
