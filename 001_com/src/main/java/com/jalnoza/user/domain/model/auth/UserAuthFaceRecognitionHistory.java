/*
 * Records one failed face recognition as a plain bean: a numeric reason type, a text reason and
 * three free-text detail strings, set and read only through accessors.
 */
package com.jalnoza.user.domain.model.auth;

import com.jalnoza.user.domain.model.UserAbstractStatus;

/**
 * A failed face recognition kept as history: the FaceFailReasonTypeEnum code, its reason and the
 * three result strings.
 */
public class UserAuthFaceRecognitionHistory extends UserAbstractStatus {

	private static final long serialVersionUID = -9073535739443173363L;

	/**
	 * Stored as a raw Integer, so nothing here checks it against FaceFailReasonTypeEnum; null is
	 * allowed.
	 */
	private Integer reasonType;

	private String reason;

	/**
	 * Each detail string may be null, and no method here requires the three to be set together.
	 */
	private String frontDetail;

	private String backDetail;

	private String faceDetail;

	public Integer getReasonType() {
		return reasonType;
	}

	public void setReasonType(Integer reasonType) {
		this.reasonType = reasonType;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getFrontDetail() {
		return frontDetail;
	}

	public void setFrontDetail(String frontDetail) {
		this.frontDetail = frontDetail;
	}

	public String getBackDetail() {
		return backDetail;
	}

	public void setBackDetail(String backDetail) {
		this.backDetail = backDetail;
	}

	public String getFaceDetail() {
		return faceDetail;
	}

	public void setFaceDetail(String faceDetail) {
		this.faceDetail = faceDetail;
	}
}
