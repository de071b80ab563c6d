/*
 * Holds two emergency contacts, one family and one friend, each with a name, a relation type code,
 * a contact name and a mobile. Plain getters and setters fill the eight fields. isComplete, from
 * BaseComplete, judges the record by the two mobiles alone.
 */
package com.jalnoza.user.ro.social;

import com.jalnoza.user.ro.BaseComplete;
import com.jalnoza.user.ro.BaseRO;

import java.io.Serializable;

/**
 * Emergency contacts, one family member and one friend; the types are ContactFamilyTypeEnum
 * and ContactFriendTypeEnum types.
 */
public class UserContactEmergencyRO extends BaseRO implements BaseComplete, Serializable {

    private static final long serialVersionUID = 2521461611589153293L;

    /**
     * The four family fields and the four friend fields are parallel sets; a change to one set
     * usually needs the same change to the other and to isComplete.
     */
    private String familyName;
    /**
     * A raw integer type code; nothing here checks it against the enums named above.
     */
    private Integer familyType;
    private String familyContactName;
    private String familyMobile;
    private String friendName;
    /**
     * Checked no more than familyType.
     */
    private Integer friendType;
    private String friendContactName;
    private String friendMobile;

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public Integer getFamilyType() {
        return familyType;
    }

    public void setFamilyType(Integer familyType) {
        this.familyType = familyType;
    }

    public String getFamilyContactName() {
        return familyContactName;
    }

    public void setFamilyContactName(String familyContactName) {
        this.familyContactName = familyContactName;
    }

    public String getFamilyMobile() {
        return familyMobile;
    }

    public void setFamilyMobile(String familyMobile) {
        this.familyMobile = familyMobile;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public Integer getFriendType() {
        return friendType;
    }

    public void setFriendType(Integer friendType) {
        this.friendType = friendType;
    }

    public String getFriendContactName() {
        return friendContactName;
    }

    public void setFriendContactName(String friendContactName) {
        this.friendContactName = friendContactName;
    }

    public String getFriendMobile() {
        return friendMobile;
    }

    public void setFriendMobile(String friendMobile) {
        this.friendMobile = friendMobile;
    }

    /**
     * Complete when both the family and the friend contact have a mobile.
     */
    @Override
    public Boolean isComplete() {
        // Names, contact names and types are ignored here, so a record holding only the two
        // mobiles counts as complete. Only null counts as missing, so a blank mobile still counts
        // as present. For example, familyMobile set and friendMobile null gives false. The result
        // is a boxed Boolean but is never null.
        return null != familyMobile && null != friendMobile;
    }
}
