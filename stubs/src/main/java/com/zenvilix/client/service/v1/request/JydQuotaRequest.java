/* Stand-in for the risk platform client library (not served by any registry): a quota
   evaluation request, with fluent setters. */
package com.zenvilix.client.service.v1.request;

import com.zenvilix.domain.energent.EmergentContactVo;
import com.zenvilix.domain.youqian.QuotaTypeEnum;

import java.io.Serializable;
import java.util.List;

/**
 * The user and carrier data the risk platform scores; each setter returns this request.
 */
public class JydQuotaRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;

    private String realName;

    private String mobile;

    private String identityNo;

    private String carrierUrl;

    private List<EmergentContactVo> emergentContactVoList;

    private QuotaTypeEnum quotaTypeEnum;

    public String getUserCode() {
        return userCode;
    }

    public JydQuotaRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public JydQuotaRequest setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public JydQuotaRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public JydQuotaRequest setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
        return this;
    }

    public JydQuotaRequest setCarrierUrl(String carrierUrl) {
        this.carrierUrl = carrierUrl;
        return this;
    }

    public JydQuotaRequest setEmergentContactVoList(List<EmergentContactVo> emergentContactVoList) {
        this.emergentContactVoList = emergentContactVoList;
        return this;
    }

    public QuotaTypeEnum getQuotaTypeEnum() {
        return quotaTypeEnum;
    }

    public JydQuotaRequest setQuotaTypeEnum(QuotaTypeEnum quotaTypeEnum) {
        this.quotaTypeEnum = quotaTypeEnum;
        return this;
    }
}
