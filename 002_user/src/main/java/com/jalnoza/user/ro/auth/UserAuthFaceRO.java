/*
 * Serializable result of a face check that pairs a pass flag with a separate enum field for the
 * failure reason, both read and written through plain accessors.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.enums.FaceFailReasonTypeEnum;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

public class UserAuthFaceRO extends BaseRO implements Serializable {

	private static final long serialVersionUID = 7645213467075555655L;

	private Boolean passed;

	private FaceFailReasonTypeEnum faceFailReasonTypeEnum;

	/**
	 * As a Boolean the flag has three states: true, false, and null when it was never set, so
	 * callers that unbox it must handle null.
	 */
	public Boolean getPassed() {
		return passed;
	}

	public void setPassed(Boolean passed) {
		this.passed = passed;
	}

	public FaceFailReasonTypeEnum getFaceFailReasonTypeEnum() {
		return faceFailReasonTypeEnum;
	}

	public void setFaceFailReasonTypeEnum(FaceFailReasonTypeEnum faceFailReasonTypeEnum) {
		this.faceFailReasonTypeEnum = faceFailReasonTypeEnum;
	}
}
