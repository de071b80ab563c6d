/*
 * Serializable carrier of app-side context: nested version, push and channel objects plus guest
 * id, ip and from strings, each held by a plain getter and setter pair with no validation, so
 * unset parts read as null.
 */
package com.jalnoza.user.ro.app;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

public class AppInfoRO extends BaseRO implements Serializable {

	private static final long serialVersionUID = -4412028830343638954L;

	private AppVersionRO version;
	
	private PushRO push;
	
	private AppChannelRO channel;
	
	private String guestId;
	
	private String ip;
	
	private String from;

	public AppVersionRO getVersion() {
		return version;
	}

	public void setVersion(AppVersionRO version) {
		this.version = version;
	}

	public PushRO getPush() {
		return push;
	}

	public void setPush(PushRO push) {
		this.push = push;
	}

	public AppChannelRO getChannel() {
		return channel;
	}

	public void setChannel(AppChannelRO channel) {
		this.channel = channel;
	}

	public String getGuestId() {
		return guestId;
	}

	public void setGuestId(String guestId) {
		this.guestId = guestId;
	}

	/**
	 * The ip is kept as free text, and nothing here parses it or checks its format.
	 */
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
