/*
 * Carries the pay platform's reply to a bank card bind request: the bind type and an opaque bind
 * data string whose format the class does not define.
 */
package com.jalnoza.user.ro.auth.submit;

import java.io.Serializable;

/**
 * Bind data the pay platform returned for a bank card submit.
 */
public class BankCreditSubmitRspRO implements Serializable {

    private static final long serialVersionUID = 1385677921830368431L;

    private Integer bindType;
    private String bindData;

    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public String getBindData() {
        return bindData;
    }

    public void setBindData(String bindData) {
        this.bindData = bindData;
    }
}
