package com.jalnoza.user;

import com.jalnoza.user.ro.account.UserAccessRO;

public class UserHeadRequest {

    /**
     * Holds one UserAccessRO per thread, for the facade call that UserHandler runs on it.
     */
    private static ThreadLocal<UserAccessRO> threadLocal = new ThreadLocal<UserAccessRO>();

    public static UserAccessRO getThreadLocal() {
        return threadLocal.get();
    }

    public static void setThreadLocal(UserAccessRO userAccessRO) {
        threadLocal.set(userAccessRO);
    }

}
