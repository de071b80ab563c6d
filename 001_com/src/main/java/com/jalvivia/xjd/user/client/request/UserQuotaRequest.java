/*
 * Collects a quota evaluation result for one user and product category: the amount and the
 * UserQuotaEnum state, whose type is the user_quota.status value. A request can be built in one
 * chained expression, e.g. new
 * UserQuotaRequest().setUserCode(code).setAmount(5000.0).setQuotaEnum(UserQuotaEnum.PASS).
 */
package com.jalvivia.xjd.user.client.request;

import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;

import java.io.Serializable;

/**
 * A quota evaluation result to store; each setter returns this request.
 */
public class UserQuotaRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String categoryCode;
    /**
     * Boxed Double, so null means no amount was given rather than zero.
     */
    private Double amount;
    private UserQuotaEnum quotaEnum;

    public String getUserCode() {
        return userCode;
    }

    public UserQuotaRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public UserQuotaRequest setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public Double getAmount() {
        return amount;
    }

    public UserQuotaRequest setAmount(Double amount) {
        this.amount = amount;
        return this;
    }

    public UserQuotaEnum getQuotaEnum() {
        return quotaEnum;
    }

    public UserQuotaRequest setQuotaEnum(UserQuotaEnum quotaEnum) {
        this.quotaEnum = quotaEnum;
        return this;
    }
}
