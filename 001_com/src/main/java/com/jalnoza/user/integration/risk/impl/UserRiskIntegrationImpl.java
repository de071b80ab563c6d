/*
 * Asks the risk service for a quota evaluation through RiskJydQuotaService and shields callers
 * from its failures. Any exception is logged at error level with the request serialized as JSON,
 * and null is returned instead.
 */
package com.jalnoza.user.integration.risk.impl;

import com.alibaba.fastjson.JSON;
import com.zenvilix.client.service.v1.RiskJydQuotaService;
import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.client.service.v1.response.JyQuotaResponse;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalnoza.user.integration.risk.UserRiskIntegration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRiskIntegrationImpl implements UserRiskIntegration {

    private final static Log LOGGER = LogFactory.getLog(UserRiskIntegration.class);

    @Autowired
    private RiskJydQuotaService riskJydQuotaService;

    /**
     * Null means the call failed; a non-null result is passed on exactly as the risk service
     * returned it.
     */
    @Override
    public JyQuotaResponse evaluteQuota(JydQuotaRequest request) {
        JyQuotaResponse result = null;
        try {
            result = riskJydQuotaService.getQuota(request);
        } catch (Exception e) {
            LOGGER.error("调用risk的riskJydQuotaService.getQuota异常,request:" + JSON.toJSONString(request), e);
        }
        return result;
    }
}
