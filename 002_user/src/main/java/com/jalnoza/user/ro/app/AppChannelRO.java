/*
 * Carries a channel name and channel id as plain get and set fields, serializable so the pair can
 * travel with a request.
 */
package com.jalnoza.user.ro.app;

import java.io.Serializable;

/**
 * Distribution channel the app was installed from.
 */
public class AppChannelRO implements Serializable {

	private static final long serialVersionUID = 2907724786310075465L;

	private String channel;
	private String channelId;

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
}
