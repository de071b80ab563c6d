package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Asks for or evaluates a user's quota in one product category.
 */
public class UserQuotaQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = 664907445621932144L;

    private String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
