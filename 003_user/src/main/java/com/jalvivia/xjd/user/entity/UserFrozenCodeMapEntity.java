/*
 * Serializable record of one freeze on a user, written by the DAO's insert, read back by its
 * condition query and updated through updateByPrimaryKey; accessors do no checks, so any field may
 * be null.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A freeze on a user (frozen code, optional category) until frozenEndDate; deleted once lifted.
 */
public class UserFrozenCodeMapEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key matched by updateByPrimaryKey, so a row must carry it, as rows read back by the
     * condition query do, before it is written back.
     */
    private Long id;
    private String userCode;
    private String frozenCode;
    private String categoryCode;
    /**
     * The condition query returns a live row once this date has passed: one set a day back is
     * found, one set a day ahead is not.
     */
    private Date frozenEndDate;
    /**
     * Lifting a freeze sets this to true and writes the row back, after which the condition query
     * no longer returns it.
     */
    private Boolean deleted;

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

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
