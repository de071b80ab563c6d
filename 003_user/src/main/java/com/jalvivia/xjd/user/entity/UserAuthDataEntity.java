/*
 * Maps one auth item of a user: an integer type code, an integer status and a free-form data
 * string. It is a plain serializable bean. The data text is neither parsed nor checked here, so
 * its structure is up to the code that writes it.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * An auth item of a user kept as JSON in data (Alipay, Taobao, credit card), by CreditAuthTypeEnum type.
 */
public class UserAuthDataEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * Type and status are raw integers with no validation here.
     */
    private Integer type;
    private Integer status;
    /**
     * Kept as raw text; readers must parse it themselves and cope with null.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
