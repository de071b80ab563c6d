/*
 * Explains a failed face recognition: a coded reason type, a free reason text, and one detail text
 * each for the identity card front, the back and the face capture. It is plain data nested inside
 * FaceRecognitionConfirmRO and carries no logic.
 */
package com.jalnoza.user.ro.auth.comfirm;

import java.io.Serializable;

/**
 * Why a face recognition failed: a FaceFailReasonTypeEnum type, a reason text and the
 * detail texts of the failed attempt.
 */
public class FaceRecognitionFailConfirmRO implements Serializable {

    private static final long serialVersionUID = -3058206023331243226L;

    private Integer reasonType;
    private String reason;
    /**
     * These three detail texts share their names with the detail fields of
     * FaceRecognitionSubmitRO, one per captured image.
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
