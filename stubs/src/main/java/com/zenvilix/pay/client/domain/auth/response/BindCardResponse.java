/* Stand-in for the pay platform client library (not served by any registry): the reply to a
   bind-card request. */
package com.zenvilix.pay.client.domain.auth.response;

import java.io.Serializable;

/**
 * bindData is what the app needs to finish the binding (passed back to it unchanged).
 */
public class BindCardResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bindData;

    public String getBindData() {
        return bindData;
    }

    public void setBindData(String bindData) {
        this.bindData = bindData;
    }
}
