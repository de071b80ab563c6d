/* Stand-in for the risk platform's remote services (not reachable here): quota evaluation and
   Zhima credit, served over Motan by StandInServer. */
package com.jalnoza.stubs.server;

import com.zenvilix.client.service.v1.PlatformSubscriptionService;
import com.zenvilix.client.service.v1.RiskJydQuotaService;
import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.client.service.v1.response.JyQuotaResponse;
import com.zenvilix.domain.enums.ProductTypeEnum;
import com.zenvilix.domain.platform.zmxy.ZmxyCreditResult;

import java.nio.file.Path;

/**
 * Each quota request is recorded as one line of risk-quota-requests.txt; a user counts as
 * Zhima-authorised when both identity number and name are given; an openId's Zhima score (350 to
 * 950) is derived from the openId.
 */
public class RiskStandIn implements RiskJydQuotaService, PlatformSubscriptionService {

    private final Path requests;

    public RiskStandIn(Path data) {
        this.requests = data.resolve("risk-quota-requests.txt");
    }

    @Override
    public JyQuotaResponse getQuota(JydQuotaRequest request) {
        StandInServer.append(requests, request.getUserCode() + "\t" + request.getMobile() + "\t"
                + request.getRealName() + "\t" + request.getIdentityNo() + "\t" + request.getQuotaTypeEnum());
        return new JyQuotaResponse();
    }

    @Override
    public ZmxyCreditResult zmxyScoreSubscription(ProductTypeEnum productType, String openId) {
        if (openId == null || openId.isEmpty()) {
            return null;
        }
        ZmxyCreditResult result = new ZmxyCreditResult();
        result.setScore(350 + Math.floorMod(openId.hashCode(), 601));
        return result;
    }

    @Override
    public Boolean zmxyIsAuthorization(String identityNo, String name, ProductTypeEnum productType) {
        return identityNo != null && !identityNo.isEmpty() && name != null && !name.isEmpty();
    }
}
