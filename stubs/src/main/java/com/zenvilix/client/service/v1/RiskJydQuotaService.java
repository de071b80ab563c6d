/* Stand-in for the risk platform client library (not served by any registry): the quota
   evaluation service (submit only; the result arrives later). */
package com.zenvilix.client.service.v1;

import com.zenvilix.client.service.v1.request.JydQuotaRequest;
import com.zenvilix.client.service.v1.response.JyQuotaResponse;

public interface RiskJydQuotaService {

    JyQuotaResponse getQuota(JydQuotaRequest request);
}
