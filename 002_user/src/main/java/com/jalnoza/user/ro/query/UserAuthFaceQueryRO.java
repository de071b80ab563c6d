package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for a user's face recognition of one FaceRecognitionTypeEnum type.
 */
public class UserAuthFaceQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 38063051799597263L;

    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
