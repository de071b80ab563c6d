/*
 * A serializable query bean with one filter string and two paging numbers, all stored without
 * checks.
 */
package com.jalnoza.user.ro.query;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Pages through users by where they registered from; currentPage starts at 1.
 */
public class UserConditionQueryRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -846309516341609329L;

    private String registerFrom;
    /**
     * Both paging values are boxed Integers with no bounds check here, so null, zero or negative
     * values pass through. Example: currentPage 3 with pageSize 20 asks for the third page of
     * twenty.
     */
    private Integer currentPage;
    private Integer pageSize;

    public String getRegisterFrom() {
        return registerFrom;
    }

    public void setRegisterFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
