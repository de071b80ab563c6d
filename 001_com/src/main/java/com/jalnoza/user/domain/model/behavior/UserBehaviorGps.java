/*
 * Holds one reported GPS position as a plain bean, together with its record time.
 */
package com.jalnoza.user.domain.model.behavior;

import com.jalnoza.user.domain.model.UserAbstractStatus;

import java.util.Date;

/**
 * One GPS position reported by a user, with the time it was recorded.
 */
public class UserBehaviorGps extends UserAbstractStatus {

	private static final long serialVersionUID = -7998939723452572899L;

	/**
	 * Kept as Strings, so the reported text is stored without parsing, rounding or range check.
	 */
	private String lat;

	private String lng;

	/**
	 * The Date is held by reference.
	 */
	private Date gmtCreate;

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
