/*
 * Resolves per-app, per-business numeric limits from the auth configuration. Each public query
 * only names a config key and hands it to getAppointAuthConfig. That method reads the raw string
 * from ConfigUtil, scans its comma-separated entries for the first one starting with the biz and
 * app code, and parses the rest as an Integer. Combinations that are not configured fall back to
 * Integer.MAX_VALUE.
 */
package com.jalnoza.user.service.impl;

import com.jalvivia.xjd.user.config.ConfigUtil;
import com.jalnoza.user.service.UserConfigService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserConfigServiceImpl implements UserConfigService {

    @Autowired
    private ConfigUtil configUtil;

    @Override
    public Integer queryMaxSupportBankCardNum(Integer appCode, Integer biz) {
        String key = "bankcard.max.support";
        return this.getAppointAuthConfig(key, appCode, biz);
    }

    @Override
    public Integer queryMaxDailyAuthFaceTime(Integer appCode, Integer biz) {
        String key = "authface.max.daily.support";
        return this.getAppointAuthConfig(key, appCode, biz);
    }

    @Override
    public Integer queryMaxDailyAuthAlipayTime(Integer appCode, Integer biz) {
        String key = "authalipay.max.daily.support";
        return this.getAppointAuthConfig(key, appCode, biz);
    }

    @Override
    public Integer queryMaxDailyAuthTaobaoTime(Integer appCode, Integer biz) {
        String key = "authtaobao.max.daily.support";
        return this.getAppointAuthConfig(key, appCode, biz);
    }

    @Override
    public Integer queryMaxDailyCreditCardTime(Integer appCode, Integer biz) {
        String key = "authcreditcard.max.daily.support";
        return this.getAppointAuthConfig(key, appCode, biz);
    }

    @Override
    public Integer queryCreditCardBillExpiredDay(Integer appCode, Integer biz) {
        String key = "creditcardbill.expire.day";
        return this.getAppointAuthConfig(key, appCode, biz);
    }

    // config format: "biz:appCode:value,biz:appCode:value,..."; no match means unlimited
    private Integer getAppointAuthConfig(String key, Integer appCode, Integer biz) {
        String config = configUtil.getAuthConfig(key);
        if (!StringUtils.isEmpty(config)) {
            String[] subConfigs = config.split(",");
            for (String subConfig : subConfigs) {
                // The trailing colon keeps codes from matching by prefix: for biz 1 and app code 1
                // the prefix is "1:1:", which does not match an entry "1:10:3".
                String prefix = StringUtils.join(biz, ":", appCode, ":");
                if (subConfig.startsWith(prefix)) {
                    // The first matching entry wins. With config "1:10:3,2:10:5", biz 2 and app
                    // code 10 give the prefix "2:10:", which skips the first entry and returns 5.
                    // Entries are compared verbatim, so a space after a comma stops a match, and a
                    // non-numeric value throws NumberFormatException to the caller.
                    return Integer.valueOf(subConfig.replaceAll(prefix, ""));
                }
            }
        }
        return Integer.MAX_VALUE;
    }
}
