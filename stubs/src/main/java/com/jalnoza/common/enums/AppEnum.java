/* Stand-in for the maker's common enums library (not served by any registry): the apps and the
   code stored as app_code. */
package com.jalnoza.common.enums;

public enum AppEnum {
    JYD(1);

    private final Integer appId;

    AppEnum(Integer appId) {
        this.appId = appId;
    }

    public Integer getAppId() {
        return appId;
    }
}
