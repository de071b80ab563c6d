/* Stand-in for the pay platform client library (not served by any registry): confirms a
   bank card binding (verify code or third-party user key). */
package com.zenvilix.pay.client.domain.auth.request;

import com.zenvilix.pay.client.enums.PaymentChannelEnum;
import com.zenvilix.pay.client.enums.PaymentSysEnum;

import java.io.Serializable;

public class BindCardConfirmRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private PaymentSysEnum paymentSysEnum;

    private PaymentChannelEnum paymentChannelEnum;

    private String userCode;

    private String userKey;

    private String verifyCode;

    private String thirdPartyUserKey;

    public void setPaymentSysEnum(PaymentSysEnum paymentSysEnum) {
        this.paymentSysEnum = paymentSysEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setThirdPartyUserKey(String thirdPartyUserKey) {
        this.thirdPartyUserKey = thirdPartyUserKey;
    }
}
