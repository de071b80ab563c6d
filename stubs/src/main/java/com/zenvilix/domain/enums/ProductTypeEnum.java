/* Stand-in for the risk platform client library (not served by any registry): risk products. */
package com.zenvilix.domain.enums;

public enum ProductTypeEnum {
    YOUQIAN_QUOTA
}
