/*
 * Plain data holder for one face-recognition auth attempt: image URLs for both ID card sides and
 * the face captures, raw result texts, card fields, four Double scores, request ids, and links to
 * a detail object and a fail-history object. It has no logic, since every accessor only reads or
 * writes its own field, so callers must keep related fields consistent.
 */
package com.jalnoza.user.domain.model.auth;

import java.util.Date;

/**
 * Inherits authorized (false by default) and status from UserAbastractBaseAuth, alongside its own
 * separate passed field.
 */
public class UserAuthFaceRecognition  extends UserAbastractBaseAuth{
	
	private String userCode;
	
	private String bizNo;
	
	private Integer type;

	/**
	 * Image locations are stored only as strings; nothing here fetches or checks them, and any of
	 * them may be null.
	 */
	private String frontUrl;
	
	private String backUrl;
	
	private String faceBestUrl;
	
	private String faceRefUrl;

	private String faceEnvUrl;
	
	private String faceAction1Url;
	
	private String faceAction2Url;
	
	private String faceAction3Url;
	
	/**
	 *  正面返回数据对象
	 */
	private String frontDetail;
	
	/**
	 * 反面
	 */
	private String backDetail;
	
	/**
	 * 人脸对比返回结果
	 */
	private String faceDetail;

	/**
	 * Card fields below have plain setters with no validation, so identityNo and validDate accept
	 * any string, including null or empty.
	 */
	private String race;
	
	private String name;
	
	private String gender;
	
	private String identityNo;
	
	/**
	 * Birthday is typed as Date, whereas validDate below is kept as a String with no format
	 * enforced.
	 */
	private Date birthday;
	
	private String address;
	
	private String validDate;
	
	/**
	 * 身份证正面照片-人像
	 */
	private Double frontIdPhotoValue;
	
	/**
	 * 身份证正面照片-人像 和屏幕
	 */
	private Double frontIdAndScreenValue;
	
	/**
	 * 身份证背面照片
	 */
	private Double backIdPhotoValue;
	
	/**
	 * 身份证背面照片-人像 和屏幕
	 */
	private Double backIdAndScreenValue;
	
	/**
	 * 身份证识别正面
	 */
	private String requestIdFront;
	
	/**
	 * 身份证识别反面
	 */
	private String requestIdBack;
	
	/**
	 * 人脸识别查询请求id
	 */
	private String requestIdFace;
	
	/**
	 * detailId and the detail object below are set independently; changing one does not update the
	 * other, so callers must keep them matching.
	 */
	private Integer detailId;
	/**
	 * passed is a boxed Integer, so it may be null as well as any number; this class fixes no
	 * meaning for its values.
	 */
	private Integer passed;
	
	/**
	 * The detail object has its own frontDetail, backDetail and faceDetail; this class's
	 * same-named fields are separate and are never synced with it.
	 */
	private UserAuthFaceRecognitionDetail detail;
	
	/**
	 * Only a reference: nothing in this class reads it or sets it except the accessor pair.
	 */
	private UserAuthFaceRecognitionHistory failHistory;
	
	/**
	 * Overrides the inherited accessor to use this class's own userCode field, so code holding a
	 * UserAbstractStatus reference reads and writes this field.
	 */
	@Override
	public String getUserCode() {
		return userCode;
	}

	@Override
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getFrontUrl() {
		return frontUrl;
	}

	public void setFrontUrl(String frontUrl) {
		this.frontUrl = frontUrl;
	}

	public String getBackUrl() {
		return backUrl;
	}

	public void setBackUrl(String backUrl) {
		this.backUrl = backUrl;
	}

	public String getFaceBestUrl() {
		return faceBestUrl;
	}

	public void setFaceBestUrl(String faceBestUrl) {
		this.faceBestUrl = faceBestUrl;
	}

	public String getFaceRefUrl() {
		return faceRefUrl;
	}

	public void setFaceRefUrl(String faceRefUrl) {
		this.faceRefUrl = faceRefUrl;
	}

	public String getFaceEnvUrl() {
		return faceEnvUrl;
	}

	public void setFaceEnvUrl(String faceEnvUrl) {
		this.faceEnvUrl = faceEnvUrl;
	}

	public String getFaceAction1Url() {
		return faceAction1Url;
	}

	public void setFaceAction1Url(String faceAction1Url) {
		this.faceAction1Url = faceAction1Url;
	}

	public String getFaceAction2Url() {
		return faceAction2Url;
	}

	public void setFaceAction2Url(String faceAction2Url) {
		this.faceAction2Url = faceAction2Url;
	}

	public String getFaceAction3Url() {
		return faceAction3Url;
	}

	public void setFaceAction3Url(String faceAction3Url) {
		this.faceAction3Url = faceAction3Url;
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

	public String getRace() {
		return race;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getValidDate() {
		return validDate;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	/**
	 * Scores are boxed Doubles, so an unset one comes back as null, and unboxing it into a double
	 * throws NullPointerException.
	 */
	public Double getFrontIdPhotoValue() {
		return frontIdPhotoValue;
	}

	public void setFrontIdPhotoValue(Double frontIdPhotoValue) {
		this.frontIdPhotoValue = frontIdPhotoValue;
	}

	public Double getFrontIdAndScreenValue() {
		return frontIdAndScreenValue;
	}

	public void setFrontIdAndScreenValue(Double frontIdAndScreenValue) {
		this.frontIdAndScreenValue = frontIdAndScreenValue;
	}

	public Double getBackIdPhotoValue() {
		return backIdPhotoValue;
	}

	public void setBackIdPhotoValue(Double backIdPhotoValue) {
		this.backIdPhotoValue = backIdPhotoValue;
	}

	public Double getBackIdAndScreenValue() {
		return backIdAndScreenValue;
	}

	public void setBackIdAndScreenValue(Double backIdAndScreenValue) {
		this.backIdAndScreenValue = backIdAndScreenValue;
	}

	public String getRequestIdFront() {
		return requestIdFront;
	}

	public void setRequestIdFront(String requestIdFront) {
		this.requestIdFront = requestIdFront;
	}

	public String getRequestIdBack() {
		return requestIdBack;
	}

	public void setRequestIdBack(String requestIdBack) {
		this.requestIdBack = requestIdBack;
	}

	public String getRequestIdFace() {
		return requestIdFace;
	}

	public void setRequestIdFace(String requestIdFace) {
		this.requestIdFace = requestIdFace;
	}

	public Integer getDetailId() {
		return detailId;
	}

	public void setDetailId(Integer detailId) {
		this.detailId = detailId;
	}

	public Integer getPassed() {
		return passed;
	}

	public void setPassed(Integer passed) {
		this.passed = passed;
	}

	/**
	 * Returns the held object itself, not a copy, so changes made through it show in this record.
	 */
	public UserAuthFaceRecognitionDetail getDetail() {
		return detail;
	}

	public void setDetail(UserAuthFaceRecognitionDetail detail) {
		this.detail = detail;
	}

	public UserAuthFaceRecognitionHistory getFailHistory() {
		return failHistory;
	}

	public void setFailHistory(UserAuthFaceRecognitionHistory failHistory) {
		this.failHistory = failHistory;
	}

}
