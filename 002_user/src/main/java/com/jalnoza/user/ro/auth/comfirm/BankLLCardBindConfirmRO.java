package com.jalnoza.user.ro.auth.comfirm;

import java.io.Serializable;

/**
 * Bind confirmation for a LianLian card: pay user key and the third-party user key.
 */
public class BankLLCardBindConfirmRO implements Serializable {

    private static final long serialVersionUID = 666312624551525887L;

    private String userKey;
    private String thirdPartyUserKey;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getThirdPartyUserKey() {
        return thirdPartyUserKey;
    }

    public void setThirdPartyUserKey(String thirdPartyUserKey) {
        this.thirdPartyUserKey = thirdPartyUserKey;
    }
}
