/*
 * Holds one freeze on a user as a plain bean: a code, a category, a description and an end date,
 * with no logic.
 */
package com.jalnoza.user.domain.model.frozen;

import com.jalnoza.user.domain.model.UserAbstractStatus;

import java.util.Date;

/**
 * A freeze on a user until frozenEndDate. code is a FrozenCodeEnum code; the table calls it
 * frozenCode.
 */
public class UserFrozen extends UserAbstractStatus {

    private static final long serialVersionUID = -1249315949050336931L;

    private String code;

    private String categoryCode;

    private String desc;

    /**
     * Only the end is stored and null is not rejected. Whether a freeze is still in force is left
     * to the caller, which compares this date with the current time.
     */
    private Date frozenEndDate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Date getFrozenEndDate() {
        return frozenEndDate;
    }

    public void setFrozenEndDate(Date frozenEndDate) {
        this.frozenEndDate = frozenEndDate;
    }
}
