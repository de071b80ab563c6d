/*
 * Describes one freeze on a user as a serializable bean of four fields, with plain accessors and
 * no logic.
 */
package com.jalnoza.user.ro.frozen;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;
import java.util.Date;

/**
 * A freeze on a user: a FrozenCodeEnum code, the product category it applies to and when it ends.
 */
public class UserFrozenRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -3288709935608699438L;

    private String code;
    private String categoryCode;
    /**
     * Free text kept next to code, and nothing here derives it from code, so the two can disagree.
     */
    private String desc;
    /**
     * A mutable java.util.Date stored by reference in the setter and returned by reference from
     * the getter. Changing that Date object elsewhere therefore changes this value too.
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
