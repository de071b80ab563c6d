package com.jalnoza.user;

import com.jalnoza.user.ro.account.UserAccessRO;

public class UserHeadRequest {

    /**
     * Holds one UserAccessRO per thread. A value set on a pooled thread stays until it is set
     * again.
     */
    private static ThreadLocal<UserAccessRO> threadLocal = new ThreadLocal<UserAccessRO>();

    public static UserAccessRO getThreadLocal() {
        return threadLocal.get();
    }

    public static void setThreadLocal(UserAccessRO userAccessRO) {
        threadLocal.set(userAccessRO);
    }

}
