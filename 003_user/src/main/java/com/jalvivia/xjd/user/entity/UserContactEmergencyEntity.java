/*
 * Holds a user's two emergency contacts as eight parallel fields, a family group and a friend
 * group. Each group has a name, an Integer type, a contact name and a mobile, and the record adds
 * a modified time. Fields are set one at a time with no link between them, so a caller can leave a
 * group half filled, and nothing here checks that all four fields of a group are present.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's two emergency contacts (a family member and a friend), stored flat.
 */
public class UserContactEmergencyEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String familyName;
    /**
     * No range check; any Integer or null is kept.
     */
    private Integer familyType;
    private String familyContactName;
    /**
     * Kept as text, so leading zeros and a plus sign survive; no format check is made.
     */
    private String familyMobile;
    private String friendName;
    private Integer friendType;
    private String friendContactName;
    private String friendMobile;
    /**
     * Not updated by the setters of the other fields; a caller must set it when contact fields
     * change.
     */
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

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

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
