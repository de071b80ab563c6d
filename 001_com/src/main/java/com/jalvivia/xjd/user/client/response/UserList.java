/*
 * Returns one page of a user search with the total row count and the number of pages, matching the
 * paging fields of UserBaseCondition. Unlike in that class, totalPage here is a stored field that
 * whoever fills the list sets; it is not computed.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a user search with the total count and number of pages.
 */
public class UserList implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<User> users;
    private Integer totalCount;
    private Integer totalPage;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
