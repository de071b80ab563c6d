/*
 * Holds the app, push, channel and network details of one register or login as a plain bean. Every
 * field is set and read through its own accessor, and none is derived or checked.
 */
package com.jalnoza.user.domain.model.behavior;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * App, push and channel details sent at register or login. plat, pushId and from go to the
 * platform, clientId and register/login-from columns by hand.
 */
public class UserBehaviorAppInfo extends UserAbstractStatus {

	private static final long serialVersionUID = 3019008356797436148L;

	private String plat;

	/**
	 * version and versionCode are set separately, so a text version and its numeric code can
	 * disagree.
	 */
	private String version;

	private Integer versionCode;

	/**
	 * pushType and pushId are independent; nothing here requires an id when a type is set.
	 */
	private Integer pushType;

	private String pushId;

	/**
	 * channel and channelId are independent strings; neither is looked up from the other.
	 */
	private String channel;

	private String channelId;

	private String guestId;

	private Integer appCode;

	private Integer biz;

	/**
	 * Kept as raw text with no parsing, so IPv4, IPv6 and malformed values are all stored alike.
	 */
	private String ip;

	private String from;

	public String getPlat() {
		return plat;
	}

	public void setPlat(String plat) {
		this.plat = plat;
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

	public String getPushId() {
		return pushId;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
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

	public Integer getAppCode() {
		return appCode;
	}

	public void setAppCode(Integer appCode) {
		this.appCode = appCode;
	}

	public Integer getBiz() {
		return biz;
	}

	public void setBiz(Integer biz) {
		this.biz = biz;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}
}
