/*
 * Maps a failed recognition run: a reason type code, the reason text and the three detail texts.
 * It is a plain serializable bean with no logic. It has no status, passed or URL fields, so it
 * records the outcome but not the images.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A failed face recognition, with the fail reason type and text.
 */
public class UserAuthFaceRecognitionHistoryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * A raw integer code, stored next to the free-text reason; nothing here keeps the two
     * consistent.
     */
    private Integer reasonType;
    private String reason;
    /**
     * Named like the detail fields of the recognition entities, so values can be copied across by
     * name.
     */
    private String frontDetail;
    private String backDetail;
    private String faceDetail;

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
