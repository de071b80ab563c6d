/* Stand-in for the pay platform client library (not served by any registry): payment systems. */
package com.zenvilix.pay.client.enums;

public enum PaymentSysEnum {
    QSYQ
}
