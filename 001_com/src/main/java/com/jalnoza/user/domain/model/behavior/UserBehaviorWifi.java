/*
 * Holds one Wi-Fi network report as a plain bean of three fields.
 */
package com.jalnoza.user.domain.model.behavior;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * One Wi-Fi network a user's device reported.
 */
public class UserBehaviorWifi extends UserAbstractStatus {

	private static final long serialVersionUID = -24192587312380006L;

	private String bssid;

	private String ssid;

	/**
	 * A raw Integer with no enum named for it here, so any value or null is accepted.
	 */
	private Integer type;

	public String getBssid() {
		return bssid;
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
