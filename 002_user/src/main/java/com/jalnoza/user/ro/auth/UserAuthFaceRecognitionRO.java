/*
 * Serializable record of one identity-card and face-recognition run that gathers image urls, raw
 * detail text, card fields read from the front side, score values and per-image request ids, all
 * as plain nullable fields with accessors. Its only logic is isComplete, required by BaseComplete,
 * and that method looks at nothing but the passed field, so every other field can be empty while
 * the record still counts as complete. The Alipay and Taobao results take completion from the
 * inherited authorized flag instead, so this class follows a different rule.
 */
package com.jalnoza.user.ro.auth;

import com.jalnoza.user.ro.BaseComplete;

import java.io.Serializable;
import java.util.Date;

public class UserAuthFaceRecognitionRO extends UserAbastractBaseAuthRO implements BaseComplete, Serializable {

	private static final long serialVersionUID = 6508129740984751205L;
	
	//业务流水号
	private String bizNo;
	
	//认证授权类型
	private Integer type;
	//身份证正面图片url
	private String frontUrl;
	//身份证背面图片url
	private String backUrl;
	//人脸最佳照片
	private String faceBestUrl;
	//人脸参考照
	private String faceRefUrl;
	//人脸全景照
	private String faceEnvUrl;
	//人脸动作照1
	private String faceAction1Url;
	//人脸动作照2
	private String faceAction2Url;
	//人脸动作照3
	private String faceAction3Url;
	//卡正面信息详情
	private String frontDetail;
	//卡背面信息详情
	private String backDetail;
	//人脸信息详情
	private String faceDetail;
	
	//身份证正面信息
	private String race;
	//姓名
	private String name;
	//性别
	private String gender;
	//身份证号
	private String identityNo;
	//生日
	private Date birthday;
	//地址
	private String address;
	//有效期
	private String validDate;
	//身份证正面照片val值
	private Double frontIdPhotoValue;
	//身份证正面原图val值
	private Double frontIdAndScreenValue;
	//身份证背面照片val值
	private Double backIdPhotoValue;
	//身份证背面原图val值
	private Double backIdAndScreenValue;
	//身份证正面照片请求的id
	private String requestIdFront;
	//身份证背面照片请求的id
	private String requestIdBack;
	//人脸照片请求的id
	private String requestIdFace;
	
	//详情表Id
    private Integer detailId;
	//是否校验通过
    private Integer passed;
	
	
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
	/**
	 * The Date is stored and returned as the same mutable object, so changing either the argument
	 * or the getter's result also changes this record.
	 */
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
	 * The four score values are boxed Doubles, so a score that was never filled reads as null
	 * rather than 0.0 and must be checked before unboxing.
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
	/**
	 * Here passed is an Integer, while UserAuthFaceRO uses a Boolean for its pass flag, so moving
	 * a result between the two needs an explicit mapping.
	 */
	public Integer getPassed() {
		return passed;
	}
	public void setPassed(Integer passed) {
		this.passed = passed;
	}
	
	/**
	 * Completion depends only on passed and is false just when passed equals 0. Traced: passed 0
	 * gives false, passed 1 gives true, and passed null gives true, because the check asks whether
	 * passed is 0, not whether it is 1.
	 */
	@Override
	public Boolean isComplete() {
		// Calling equals on the boxed zero rather than on passed keeps a null passed from throwing
		// a NullPointerException.
		return !(Integer.valueOf(0)).equals(passed);
	}

	
	
}
