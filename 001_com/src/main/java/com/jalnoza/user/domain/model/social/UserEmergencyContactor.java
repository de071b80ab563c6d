/*
 * Holds one emergency contact as a flat Serializable bean; it carries no userCode or id of its
 * own.
 */
package com.jalnoza.user.domain.model.social;

import java.io.Serializable;

/**
 * One emergency contact. type is a ContactFamilyTypeEnum (or friend type) code.
 */
public class UserEmergencyContactor implements Serializable {

	private static final long serialVersionUID = -7742827835696813638L;

	/**
	 * name and contactName are two separate strings with no rule tying them together, and either
	 * may be null.
	 */
	private String name;

	private Integer type;

	private String contactName;

	private String mobile;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
