/*
 * Maps the rule results of one recognition run: three detail texts for the card front, the card
 * back and the face comparison, plus an integer status. It is a plain serializable bean. Its three
 * detail names match fields in the recognition and history entities, so values can be copied
 * across by name.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * The rule results of one face recognition: front, back and face comparison.
 */
public class UserAuthFaceRecognitionDetailEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * The detail texts are stored raw and not parsed here.
     */
    private String frontDetail;
    private String backDetail;
    private String faceDetail;
    /**
     * A raw integer; its values are not checked here.
     */
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
