/* Stand-in for the risk platform client library (not served by any registry): the Zhima
   credit subscription service. */
package com.zenvilix.client.service.v1;

import com.zenvilix.domain.enums.ProductTypeEnum;
import com.zenvilix.domain.platform.zmxy.ZmxyCreditResult;

public interface PlatformSubscriptionService {

    ZmxyCreditResult zmxyScoreSubscription(ProductTypeEnum productType, String openId);

    Boolean zmxyIsAuthorization(String identityNo, String name, ProductTypeEnum productType);
}
