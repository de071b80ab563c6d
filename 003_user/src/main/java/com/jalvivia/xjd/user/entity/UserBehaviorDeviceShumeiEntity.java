/*
 * Holds a device fingerprint record for a user as mutable fields with plain getters and setters.
 * The fingerprint text and its URL are two separate fields with no link kept between them. A
 * reader must therefore check both, since either, both or neither may be null.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A user's Shumei device fingerprint: smid, platform and the fingerprint JSON or the URL it was moved to.
 */
public class UserBehaviorDeviceShumeiEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    private String smid;
    /**
     * Spelled platForm, so JavaBeans introspection sees a property named platForm through
     * getPlatForm; renaming the pair changes that mapped name.
     */
    private Integer platForm;
    private String fingerprintInfo;
    private String fingerprintInfoUrl;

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

    public String getSmid() {
        return smid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

    public Integer getPlatForm() {
        return platForm;
    }

    public void setPlatForm(Integer platForm) {
        this.platForm = platForm;
    }

    public String getFingerprintInfo() {
        return fingerprintInfo;
    }

    public void setFingerprintInfo(String fingerprintInfo) {
        this.fingerprintInfo = fingerprintInfo;
    }

    public String getFingerprintInfoUrl() {
        return fingerprintInfoUrl;
    }

    public void setFingerprintInfoUrl(String fingerprintInfoUrl) {
        this.fingerprintInfoUrl = fingerprintInfoUrl;
    }
}
