/*
 * Serializable holder of one user's freeze records, keyed by userCode; after a load through the
 * frozen factory, the list holds only records whose end date has not passed.
 */
package com.jalnoza.user.domain.model;

import com.jalnoza.user.domain.model.frozen.UserFrozen;

import java.io.Serializable;
import java.util.List;

public class UserFrozenModel implements Serializable {

    private static final long serialVersionUID = -1793601417185446145L;

    private String userCode;

    /**
     * The factory removes entries from this list in place, so it must be modifiable.
     */
    private List<UserFrozen> frozens;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<UserFrozen> getFrozens() {
        return frozens;
    }

    public void setFrozens(List<UserFrozen> frozens) {
        this.frozens = frozens;
    }
}
