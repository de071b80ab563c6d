/* Stand-in for the pay platform client library (not served by any registry): payment channels. */
package com.zenvilix.pay.client.enums;

public enum PaymentChannelEnum {
    FC_PAY,
    LIANLIAN_PAY
}
