/*
 * Holds one category's quota for a user as a serializable request object. Every field is nullable
 * and stored exactly as set, with no range or consistency check.
 */
package com.jalnoza.user.ro.quota;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's credit quota for one product category; status is a QuotaEnum type.
 */
public class UserQuotaRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -1766208028105409953L;

    private String categoryCode;
    /**
     * A Double wrapper, so a missing quota shows as null rather than zero; callers must null-check
     * before unboxing.
     */
    private Double quota;
    /**
     * A raw integer code; nothing here checks that it is a valid value.
     */
    private Integer status;
    private Date gmtModified;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Double getQuota() {
        return quota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Stores the caller's Date object itself, so changing that Date afterwards also changes this
     * record.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
