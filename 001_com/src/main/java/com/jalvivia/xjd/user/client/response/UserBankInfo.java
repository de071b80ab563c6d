/*
 * Reports one bank card of a user: its number and a bind status code. The status is a boxed
 * Integer, so compare it by value, e.g. Integer.valueOf(1).equals(getStatus()), because == on
 * Integer objects compares references.
 */
package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;

/**
 * A user's bank card; status is a BindCardValidStatusEnum status (1 = bound).
 */
public class UserBankInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCode;
    private String cardNo;
    private Integer status;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
