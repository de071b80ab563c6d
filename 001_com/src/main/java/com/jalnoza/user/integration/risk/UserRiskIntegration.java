package com.jalnoza.user.integration.risk;

import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.client.service.v1.response.JyQuotaResponse;

/**
 * Quota evaluation through the risk service. UserRiskIntegrationImpl returns null on failure.
 */
public interface UserRiskIntegration {

    JyQuotaResponse evaluteQuota(JydQuotaRequest request);
}
