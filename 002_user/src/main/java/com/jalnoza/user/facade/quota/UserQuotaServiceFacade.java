/*
 * Declares quota writes: an evaluation call that reports only a Boolean outcome, and a save call
 * that answers with a quota record.
 */
package com.jalnoza.user.facade.quota;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.query.UserQuotaQueryRO;
import com.jalnoza.user.ro.quota.UserQuotaRO;

public interface UserQuotaServiceFacade {


    /**
     * 用户评估额度
     */
    Response<Boolean> evaluateQuota(UserQuotaQueryRO query);

    Response<UserQuotaRO> saveQuota(UserQuotaRO userQuotaRO);


}
