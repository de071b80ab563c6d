/*
 * Carries what Taobao returned for an authorization: an access id, a url to the fetched data and
 * the provider's own status. It is held by UserAuthConfirmRO as its taobaoAuthConfirm payload and
 * has no logic.
 */
package com.jalnoza.user.ro.auth.comfirm;

import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Taobao authorization result, with the same fields as the Alipay one.
 */
public class TaobaoAuthConfirmRO extends BaseRO implements Serializable {

    private static final long serialVersionUID = -4352483429772160986L;

    private String accessId;
    private String dataUrl;
    /**
     * Boxed, so null until set.
     */
    private Integer orignalStatus;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public Integer getOrignalStatus() {
        return orignalStatus;
    }

    public void setOrignalStatus(Integer orignalStatus) {
        this.orignalStatus = orignalStatus;
    }
}
