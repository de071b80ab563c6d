package com.jalvivia.xjd.user.client;

import com.jalvivia.common.api.Response;

/**
 * Quota evaluation of a user for a product category.
 */
public interface UserQuotaService {

    Response<Boolean> evaluateQuota(String userCode, String productCategory);
}
