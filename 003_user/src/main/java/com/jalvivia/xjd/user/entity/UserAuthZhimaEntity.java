/*
 * Maps a credit authorisation row: the user's name, identity number, an open id, an integer status
 * and an integer score. It is a plain serializable bean; setters store values as given.
 */
package com.jalvivia.xjd.user.entity;

import java.io.Serializable;

/**
 * A user's Zhima credit authorisation; status is a ZmCreditStatusEnum type, score the Zhima score
 * from the risk platform (null until filled in).
 */
public class UserAuthZhimaEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userCode;
    /**
     * The name and identity number are kept here on their own; nothing links them to the
     * recognition record.
     */
    private String name;
    private String identityNo;
    private String openId;
    /**
     * Status and score are independent fields; nothing here ties a score to a given status.
     */
    private Integer status;
    /**
     * An Integer wrapper, so callers must null-check before unboxing it.
     */
    private Integer score;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
