/*
 * Face-recognition providers, each with a numeric type and a description equal to the constant's
 * name; two lookups map a stored type or that description back to a constant.
 */
package com.jalnoza.user.enums;

public enum FaceRecognitionTypeEnum {
    /**
     * 阿里
     */
    ALI_RECONGNITION(1, "ALI_RECONGNITION"),
    /**
     * 其他
     */
    OTHER_RECONGNITION(2,"OTHER_RECONGNITION");
    /**
     * Because desc repeats the name, getEnumByDesc("ALI_RECONGNITION") gives the same result as
     * valueOf with that string, except that it returns null instead of throwing for unknown text.
     */
    private Integer type;
    private String desc;

    FaceRecognitionTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public FaceRecognitionTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public FaceRecognitionTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }


    /**
     * Has no early exit, unlike getEnumByDesc, so the last equal type wins. With the two distinct
     * types the result is the same either way, and null or 3 returns null.
     */
    public static FaceRecognitionTypeEnum getEnumByType(Integer type) {
        FaceRecognitionTypeEnum faceRecognitionTypeEnum = null;
        for (FaceRecognitionTypeEnum enumObj : FaceRecognitionTypeEnum.values()) {
            if (enumObj.getType().equals(type)) {
                faceRecognitionTypeEnum = enumObj;
            }
        }
        return faceRecognitionTypeEnum;
    }
    public static FaceRecognitionTypeEnum getEnumByDesc(String desc) {
        FaceRecognitionTypeEnum faceRecognitionTypeEnum = null;
        for (FaceRecognitionTypeEnum enumObj : FaceRecognitionTypeEnum.values()) {
            if ( enumObj.getDesc().equals(desc)) {
                faceRecognitionTypeEnum = enumObj;
                break;
            }
        }
        return faceRecognitionTypeEnum;
    }

}
