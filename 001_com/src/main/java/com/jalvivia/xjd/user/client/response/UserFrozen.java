package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.Date;

/**
 * One freeze in force on a user: the freeze code, the product category (when the code needs one)
 * and when it ends.
 */
public class UserFrozen implements Serializable {

    private static final long serialVersionUID = 1L;

    private String frozenCode;
    private String categoryCode;
    private Date frozenEndDate;

    public String getFrozenCode() {
        return frozenCode;
    }

    public void setFrozenCode(String frozenCode) {
        this.frozenCode = frozenCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Date getFrozenEndDate() {
        return frozenEndDate;
    }

    public void setFrozenEndDate(Date frozenEndDate) {
        this.frozenEndDate = frozenEndDate;
    }
}
