/*
 * Carries a paged user search. It filters on app, mobile, identity number and name, and sets the
 * page window by a start index and a page size. A total count is filled in afterwards so the
 * number of pages can be derived. Only getTotalPage computes anything; the rest are plain
 * accessors.
 */
package com.jalvivia.xjd.user.client.request;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;

import java.io.Serializable;

/**
 * A paged user search by mobile, identity number and name; the service sets the total count.
 */
public class UserBaseCondition implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Offset of the first row, used with pageSize; both are Integer, so either may be unset.
     */
    private Integer startIndex;
    private Integer pageSize;
    private AppCodeEnum appCode;
    private String mobile;
    private String identityNo;
    private String name;
    /**
     * Has no getter; it is only written, and is read back through getTotalPage.
     */
    private Integer totalCount;

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public AppCodeEnum getAppCode() {
        return appCode;
    }

    public void setAppCode(AppCodeEnum appCode) {
        this.appCode = appCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Pages of pageSize needed for totalCount rows; 0 while either is unset or the page size is 0.
     */
    public Integer getTotalPage() {
        if (null == totalCount || null == pageSize || pageSize == 0) {
            return 0;
        }
        // Ceiling division in integer arithmetic: 45 rows at 20 per page gives (45 + 19) / 20 = 3,
        // while 40 rows give 59 / 20 = 2.
        return (totalCount + pageSize - 1) / pageSize;
    }
}
