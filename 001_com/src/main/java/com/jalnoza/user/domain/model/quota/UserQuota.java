/*
 * Holds a user's quota in one category as a plain bean: an amount, the time of its last change and
 * a QuotaEnum state.
 */
package com.jalnoza.user.domain.model.quota;

import com.jalnoza.user.domain.model.UserAbstractStatus;
import com.jalnoza.user.enums.QuotaEnum;

import java.util.Date;

/**
 * A user's quota in one category. quotaEnum mirrors the status column; the table calls quota
 * totalQuota.
 */
public class UserQuota extends UserAbstractStatus {

    private static final long serialVersionUID = 7227596302244908357L;

    private String categoryCode;

    /**
     * A Double, so amounts are binary floating point and may not hold decimal values exactly; it
     * may also be null.
     */
    private Double quota;

    private Date gmtModified;

    /**
     * Nothing in this class keeps it in step with the stored status.
     */
    private QuotaEnum quotaEnum;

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

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public QuotaEnum getQuotaEnum() {
        return quotaEnum;
    }

    public void setQuotaEnum(QuotaEnum quotaEnum) {
        this.quotaEnum = quotaEnum;
    }
}
