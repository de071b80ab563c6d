/*
 * Pairs a userCode with a random token and an expiry date, all fixed when the object is
 * constructed. Only getters are exposed, so a new token needs a new instance.
 */
package com.jalvivia.xjd.user.so;

import com.jalvivia.base.services.redis.TimeConsts;
import com.jalvivia.common.utils.MD5;
import com.jalvivia.common.utils.TimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class UserAccessToken implements Serializable {

    private static final long serialVersionUID = 8114263741949541770L;

    /**
     * 用户唯一标识码
     */
    private String userCode;

    private String token;
    private Date expireDate;

    public UserAccessToken(String userCode) {
        this.userCode = userCode;
        this.expireDate = TimeUtils.appointed(TimeConsts.ONE_MONTH_DAYS);
        this.token = createToken();
    }

    public String getUserCode() {
        return userCode;
    }

    public String getToken() {
        return token;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    /**
     * Hashes a fresh random UUID string with MD5, so each instance gets its own token.
     */
    private String createToken() {
        return MD5.md5(UUID.randomUUID().toString());
    }

}
