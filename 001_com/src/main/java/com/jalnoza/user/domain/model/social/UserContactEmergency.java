/*
 * Serializable holder of one user's two emergency contacts, kept in separate family and friend
 * slots rather than in a list.
 */
package com.jalnoza.user.domain.model.social;

import com.jalnoza.user.domain.model.UserAbstractStatus;

import java.io.Serializable;

/**
 *
 * 紧急联系人信息
 */
public class UserContactEmergency  extends UserAbstractStatus implements Serializable{
    /**
     * The fixed id keeps earlier serialized forms readable across compatible changes; a non-null
     * contactor must itself be Serializable, or writing throws NotSerializableException.
     */
    private static final long serialVersionUID = 6898645905406906187L;
    
    /**
	 * q_usercode
	 */
	private String userCode;
	
	/***
	 * 关系为亲人的联系人信息
	 */
	private UserEmergencyContactor  familyContactor;
	
	/**
	 * 关系为朋友的联系人信息
	 */
	private UserEmergencyContactor  friendContactor;
	
	/**
	 * Uses this class's own field in place of the inherited one.
	 */
	@Override
	public String getUserCode() {
		return userCode;
	}

    @Override
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public UserEmergencyContactor getFamilyContactor() {
		return familyContactor;
	}

	public void setFamilyContactor(UserEmergencyContactor familyContactor) {
		this.familyContactor = familyContactor;
	}

	public UserEmergencyContactor getFriendContactor() {
		return friendContactor;
	}

	public void setFriendContactor(UserEmergencyContactor friendContactor) {
		this.friendContactor = friendContactor;
	}
}
