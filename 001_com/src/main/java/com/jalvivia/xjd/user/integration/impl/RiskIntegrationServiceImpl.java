/*
 * Implements RiskIntegrationService on top of the risk platform clients. Each method delegates to
 * a single remote call and turns any Exception into a logged error and a null result. Callers
 * therefore get null both when the remote returns null and when the call fails, and must handle
 * that case themselves.
 */
package com.jalvivia.xjd.user.integration.impl;

import com.alibaba.fastjson.JSON;
import com.zenvilix.client.service.v1.PlatformSubscriptionService;
import com.zenvilix.client.service.v1.RiskJydQuotaService;
import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.client.service.v1.response.JyQuotaResponse;
import com.zenvilix.domain.enums.ProductTypeEnum;
import com.zenvilix.domain.platform.zmxy.ZmxyCreditResult;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.integration.RiskIntegrationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RiskIntegrationServiceImpl implements RiskIntegrationService {
    private static final Log logger = LogFactory.getLog(RiskIntegrationService.class);

    @Autowired
    private RiskJydQuotaService riskJydQuotaService;

    @Autowired
    private PlatformSubscriptionService platformSubscriptionService;

    @Override
    public ZmxyCreditResult queryUserZmInfo(String openId) {
        ZmxyCreditResult result = null;
        try {
            // Both platform calls pass the same YOUQIAN_QUOTA product type.
            result = platformSubscriptionService.zmxyScoreSubscription(ProductTypeEnum.YOUQIAN_QUOTA, openId);
        } catch (Exception e) {
            logger.error("调用risk的platformSubscriptionService.zmxyIvsAndWatchSubscription异常,openId:" + openId, e);
        }
        return result;
    }

    @Override
    public Boolean zmxyIsAuthorization(String identyNo, String name) {
        // Boolean rather than boolean, so a failed call yields null, which callers can tell apart
        // from false.
        Boolean result = null;
        try {
            result = platformSubscriptionService.zmxyIsAuthorization(identyNo, name, ProductTypeEnum.YOUQIAN_QUOTA);
        } catch (Exception e) {
            logger.error("调用risk的platformSubscriptionService.zmxyIsAuthorization异常,identyNo:" + identyNo + ",name:" + name, e);
        }
        return result;
    }

    @Override
    public JyQuotaResponse getQuota(JydQuotaRequest jydQuotaRequest) {
        JyQuotaResponse result = null;
        try{
            result = riskJydQuotaService.getQuota(jydQuotaRequest);
        }catch (Exception e){
            // The whole request is logged as JSON so the failing input is visible in the log.
            logger.error("调用risk的riskJydQuotaService.getQuota异常,request:" + JSON.toJSONString(jydQuotaRequest), e);
        }
        return result;
    }
}
