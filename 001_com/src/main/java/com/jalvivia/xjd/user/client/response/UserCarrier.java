package com.jalvivia.xjd.user.client.response;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's carrier (mobile operator) report; gmtDate is when it was last stored.
 */
public class UserCarrier implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date gmtDate;

    public Date getGmtDate() {
        return gmtDate;
    }

    public void setGmtDate(Date gmtDate) {
        this.gmtDate = gmtDate;
    }
}
