/*
 * Separate record holding only a user code and the three rule-result texts for front, back and
 * face, on top of the authorized flag and status it inherits from UserAbastractBaseAuth.
 */
package com.jalnoza.user.domain.model.auth;

/**
 * 人脸识别 detail
 * 
 */
public class UserAuthFaceRecognitionDetail extends UserAbastractBaseAuth{
	
	/**
	 * 用户code
	 */
	private String userCode;
	
	/**
	 * 正面规则处理结果
	 */
	private String frontDetail;
	
	/**
	 * 反面规则处理结果
	 */
	private String backDetail;
	
	/**
	 * 人脸比对规则处理结果
	 */
	private String faceDetail;

	/**
	 * Overrides the inherited accessor so this class's own userCode field is used through any
	 * base-type reference.
	 */
	@Override
	public String getUserCode() {
		return userCode;
	}

	@Override
	public void setUserCode(String userCode) {
		this.userCode = userCode;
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
