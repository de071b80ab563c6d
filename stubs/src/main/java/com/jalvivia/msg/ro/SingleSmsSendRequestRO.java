/* Stand-in for the maker's message-service client (not served by any registry): one SMS to
   send from a template. */
package com.jalvivia.msg.ro;

import java.io.Serializable;
import java.util.Map;

/**
 * Phone number, template code (bizCode) and the template's replacement values.
 */
public class SingleSmsSendRequestRO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phone;

    private String bizCode;

    private Map<String, String> replaceParam;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public Map<String, String> getReplaceParam() {
        return replaceParam;
    }

    public void setReplaceParam(Map<String, String> replaceParam) {
        this.replaceParam = replaceParam;
    }
}
