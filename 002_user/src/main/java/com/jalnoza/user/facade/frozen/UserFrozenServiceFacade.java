package com.jalnoza.user.facade.frozen;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.frozen.UserFrozenRO;

/**
 * @function 用户冻结和解冻
 */
public interface UserFrozenServiceFacade {
    /**
     * @function 冻结用户
     */
    Response<Boolean> frozenUser(UserFrozenRO request);

}
