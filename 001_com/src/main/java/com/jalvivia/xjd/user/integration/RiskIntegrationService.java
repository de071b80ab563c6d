package com.jalvivia.xjd.user.integration;

import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.client.service.v1.response.JyQuotaResponse;
import com.zenvilix.domain.platform.zmxy.ZmxyCreditResult;

/**
 * Declares the calls to the risk platform for credit score, authorization state and quota; the
 * implementation returns null instead of throwing when a call fails.
 */
public interface RiskIntegrationService {

    ZmxyCreditResult queryUserZmInfo(String openId);

    Boolean zmxyIsAuthorization(String identyNo, String name);
    
    JyQuotaResponse getQuota(JydQuotaRequest jydQuotaRequest);
}
