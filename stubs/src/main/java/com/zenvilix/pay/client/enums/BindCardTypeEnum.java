/* Stand-in for the pay platform client library (not served by any registry): card binding
   kinds. */
package com.zenvilix.pay.client.enums;

public enum BindCardTypeEnum {
    COMMON,
    SDK_SIGNAUTH_FACTORS
}
