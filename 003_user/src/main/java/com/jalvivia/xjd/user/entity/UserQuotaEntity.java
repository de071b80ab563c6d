/*
 * Serializable bean holding one user's quota row for one category: status, total quota and
 * last-modified time, each behind a getter and setter with no validation. Every field is a boxed
 * type, so an unset value reads as null rather than zero.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's credit quota for one product category, with its evaluation status.
 */
public class UserQuotaEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String categoryCode;
    /**
     * No status values are defined here; the bare Integer carries whatever codes the callers
     * store.
     */
    private Integer status;
    /**
     * A Double, so null means no amount set rather than zero, and amounts are held as binary
     * floating point.
     */
    private Double totalQuota;
    /**
     * The setter keeps the passed Date object itself, so later changes to that object show through
     * here.
     */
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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(Double totalQuota) {
        this.totalQuota = totalQuota;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
