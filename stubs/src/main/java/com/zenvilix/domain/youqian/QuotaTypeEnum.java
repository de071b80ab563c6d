/* Stand-in for the risk platform client library (not served by any registry): quota request
   kinds. */
package com.zenvilix.domain.youqian;

public enum QuotaTypeEnum {
    YOUQIAN_APP
}
