/* Stand-in for the maker's shared API library (not served by any registry): paging parameters
   bound into paged SQL as "page". */
package com.jalvivia.common.api;

import java.io.Serializable;

/**
 * One page of a query: currentPage counts from 1; startIndex is the row offset.
 */
public class Page implements Serializable {

    private static final long serialVersionUID = 1L;

    private int currentPage = 1;

    private int pageSize = 10;

    private int totalCount;

    public boolean isFirstPage() {
        return currentPage <= 1;
    }

    public int getStartIndex() {
        return (Math.max(currentPage, 1) - 1) * pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
