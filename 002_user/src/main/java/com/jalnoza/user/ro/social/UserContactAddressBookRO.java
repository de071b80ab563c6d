package com.jalnoza.user.ro.social;

import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Where the user's uploaded address book is stored.
 */
public class UserContactAddressBookRO extends BaseRO implements BaseComplete, Serializable {

    private static final long serialVersionUID = 4266763432770017720L;

    private String contactUrl;

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    /**
     * Complete once the address book url is known.
     */
    @Override
    public Boolean isComplete() {
        return null != contactUrl;
    }
}
