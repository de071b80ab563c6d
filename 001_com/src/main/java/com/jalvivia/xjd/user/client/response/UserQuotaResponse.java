/*
 * Reports a user's quota for one product category: the amount as a Double, the UserQuotaEnum
 * evaluation state and when it was last modified. It carries the same values as UserQuotaRequest
 * under other names: quota for amount and userQuotaEnum for quotaEnum.
 */
package com.jalvivia.xjd.user.client.response;

import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's quota for one product category and its evaluation state.
 */
public class UserQuotaResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private Double quota;
    private String categoryCode;
    private Date modifiedTime;
    /**
     * Holds the enum, not the stored integer; getType gives back the status value, e.g. PASS gives
     * 3.
     */
    private UserQuotaEnum userQuotaEnum;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Double getQuota() {
        return quota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public UserQuotaEnum getUserQuotaEnum() {
        return userQuotaEnum;
    }

    public void setUserQuotaEnum(UserQuotaEnum userQuotaEnum) {
        this.userQuotaEnum = userQuotaEnum;
    }
}
