/*
 * Describes one imported credit card bill of a user as mutable fields: bank key and name, a
 * number, a data link, a task id, two Integer flags and a modified time, all with plain getters
 * and setters.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * An imported credit card bill of a user; expired is set to 1 once it is out of date.
 */
public class UserCreditCardBillEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String bankKey;
    private String bankName;
    /**
     * Text, so leading zeros survive; no format check is made.
     */
    private String number;
    private String dataUrl;
    /**
     * Text id with no format check.
     */
    private String taskId;
    /**
     * Separate from expired; a bill can hold any mix of the two, since neither setter touches the
     * other.
     */
    private Integer status;
    /**
     * Nothing here sets it from gmtModified or any date; it holds whatever Integer a caller
     * stores, null included.
     */
    private Integer expired;
    private Date gmtModified;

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

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getExpired() {
        return expired;
    }

    public void setExpired(Integer expired) {
        this.expired = expired;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
