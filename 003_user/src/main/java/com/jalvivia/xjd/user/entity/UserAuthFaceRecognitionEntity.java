/*
 * Maps one identity card and face recognition record. It holds image URLs, rule detail texts,
 * identity fields, four Double scores, per-step request ids, result flags and a soft-delete
 * marker. It is a plain serializable bean; setters store values as given, with no checks. The soft
 * delete uses deleted together with deleteTime, and nothing here keeps the two in step.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * One ID card and face recognition record of a user and type; deleted rows are kept with their delete time.
 */
public class UserAuthFaceRecognitionEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * A business number for the run, kept apart from the three request ids.
     */
    private String bizNo;
    /**
     * A raw integer type code.
     */
    private Integer type;
    /**
     * The card front and back image URLs.
     */
    private String frontUrl;
    private String backUrl;
    /**
     * The face capture URLs, from the best, reference and environment shots to three action shots;
     * each is nullable and stored as given.
     */
    private String faceBestUrl;
    private String faceRefUrl;
    private String faceEnvUrl;
    private String faceAction1Url;
    private String faceAction2Url;
    private String faceAction3Url;
    /**
     * The same three detail names as UserAuthFaceRecognitionDetailEntity, so values can be copied
     * across field for field.
     */
    private String frontDetail;
    private String backDetail;
    private String faceDetail;
    /**
     * Identity fields are strings except birthday, which is a Date.
     */
    private String race;
    private String name;
    private String gender;
    private String identityNo;
    private Date birthday;
    private String address;
    /**
     * A String, not a Date, so nothing here parses or compares it as a date.
     */
    private String validDate;
    /**
     * Four nullable Double scores, two per card side; callers must null-check before unboxing.
     */
    private Double frontIdPhotoValue;
    private Double frontIdAndScreenValue;
    private Double backIdPhotoValue;
    private Double backIdAndScreenValue;
    /**
     * One request id per step, for front, back and face.
     */
    private String requestIdFront;
    private String requestIdBack;
    private String requestIdFace;
    /**
     * An Integer, while the detail entity's id is a Long.
     */
    private Integer detailId;
    /**
     * passed and status are separate integer codes; nothing here derives one from the other.
     */
    private Integer passed;
    private Integer status;
    /** A new row is live; updateByPrimaryKey writes this flag, so it must not be null. */
    private Boolean deleted = false;
    /**
     * A Long, not a Date; the unit is set by the code that writes it.
     */
    private Long deleteTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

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

    /**
     * Returns the stored Date itself, so a caller changing it changes this entity.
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Accepts null, which would replace the false default.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }
}
