/*
 * Declares two quota reads over the same query type: one returns a list of quota records and the
 * other returns a single record.
 */
package com.jalnoza.user.facade.query.quota;

import com.jalvivia.common.api.Response;
import com.jalnoza.user.ro.query.UserQuotaQueryRO;
import com.jalnoza.user.ro.quota.UserQuotaRO;

import java.util.List;

public interface UserQuotaQueryServiceFacade {


    //用户额度列表
    Response<List<UserQuotaRO>> queryAllQuotaList(UserQuotaQueryRO query);

    //最新用户额度
    Response<UserQuotaRO> getQuota(UserQuotaQueryRO query);



}
