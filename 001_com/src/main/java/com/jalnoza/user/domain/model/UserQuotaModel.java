/*
 * Holder of one user's quota records, keyed by userCode, loaded and stored through the quota
 * factory.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.quota.UserQuota;

import java.util.List;

/**
 * Unlike the other models here, it does not implement Serializable.
 */
public class UserQuotaModel {

    private String userCode;

    private List<UserQuota> userQuotas;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<UserQuota> getUserQuotas() {
        return userQuotas;
    }

    public void setUserQuotas(List<UserQuota> userQuotas) {
        this.userQuotas = userQuotas;
    }
}
