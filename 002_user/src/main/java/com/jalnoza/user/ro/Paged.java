package com.jalnoza.user.ro;

import java.io.Serializable;

/**
 * One page of a paged query: the total row count, the page asked for and that page's data.
 */
public class Paged<T> implements Serializable {

    private static final long serialVersionUID = 4862705019234731588L;

    private Integer totalCount;
    private Integer pageSize;
    private Integer currentPage;
    private T data;

    public Paged(Integer totalCount, Integer pageSize, Integer currentPage, T data) {
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.data = data;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public T getData() {
        return data;
    }
}
