/*
 * Maps one bound bank card row of a user, with the bank's name and code, the card number, the
 * reserved mobile and integer codes for type, status and default choice. It is a plain
 * serializable bean; no field is validated here.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A bank card bound by a user; status 1 means the binding is valid.
 */
public class UserAuthBankEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String name;
    /**
     * Kept apart from name; nothing here ties the two together.
     */
    private String code;
    private String cardNo;
    /**
     * Separate from the user's other mobiles; nothing keeps them in step.
     */
    private String mobile;
    private Integer type;
    /**
     * Apart from the meaning stated above, no status value is checked here.
     */
    private Integer status;
    /**
     * An Integer flag, not a Boolean, so callers must compare codes; nothing here keeps one card
     * per user marked default.
     */
    private Integer isDefault;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
