/*
 * Status codes for a face recognition result: -1 before any result, 1 on success and 0 on failure,
 * each paired with a short description.
 */
package com.jalnoza.user.domain.enums;

public enum FaceRecognitionStatusEnum {
    INIT(-1, "初始化"),
    SUCCESS(1, "成功"),
    FAIL(0, "失败");

    /**
     * Numeric code of this constant; setType replaces it on the constant itself.
     */
    private Integer type;
    private String desc;

    FaceRecognitionStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public FaceRecognitionStatusEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public FaceRecognitionStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
