/*
 * Confirms one face recognition attempt: the recognition type plus a nested
 * FaceRecognitionFailConfirmRO explaining a failure. The class only stores the two; it does not
 * check that the fail payload matches the outcome.
 */
package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Face recognition result for one recognition type; the fail payload is read only when not authorized.
 */
public class FaceRecognitionConfirmRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -1736781873176932729L;

    /**
     * Boxed Integer, null until set.
     */
    private Integer type;
    private FaceRecognitionFailConfirmRO faceRecognitionFailConfirm;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public FaceRecognitionFailConfirmRO getFaceRecognitionFailConfirm() {
        return faceRecognitionFailConfirm;
    }

    public void setFaceRecognitionFailConfirm(FaceRecognitionFailConfirmRO faceRecognitionFailConfirm) {
        this.faceRecognitionFailConfirm = faceRecognitionFailConfirm;
    }
}
