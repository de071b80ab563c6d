/*
 * Exposes typed getters over three Apollo configuration namespaces injected into one Spring bean:
 * a shared public namespace, a system-wide namespace and the default namespace. Each getter looks
 * its key up in the injected Config on every call, so nothing is cached here. A key that is absent
 * yields the fallback given in the call. For most getters that fallback is an empty string, 0 or
 * false, and for a few it is a fixed text, link or flag.
 */
package com.jalvivia.xjd.user.config;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;

import org.springframework.stereotype.Component;

@Component
public class ApolloConfigUtil {
    /**
     * Shared public namespace, read by the OSS region, endpoint, public key pair, bucket and base,
     * page and image URL getters.
     */
    @ApolloConfig("001.FQGJ_PUBLIC")
    private Config publicConfig;

    /**
     * Read only by isServerTest, which is false when the key is unset.
     */
    @ApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
    private Config systemPublicConfig;

    /**
     * With no namespace named, the annotation injects the default namespace. Every getter not
     * backed by the two fields above reads from here.
     */
    @ApolloConfig
    private Config config;

    public boolean isServerTest() {
        return systemPublicConfig.getBooleanProperty("server.test", false);
    }

    public String getOssRegion() {
        return publicConfig.getProperty("oss.region", "");
    }

    public String getOssEndPoint() {
        return publicConfig.getProperty("oss.endpoint", "");
    }

    public String getOssPublicEndPoint() {
        return publicConfig.getProperty("oss.public.endpoint", "");
    }

    public String getAccessKeyId() {
        return publicConfig.getProperty("oss.accessKeyId", "");
    }

    public String getAccessKeySecret() {
        return publicConfig.getProperty("oss.accessKeySecret", "");
    }

    /**
     * The private key pair and the role come from the default namespace, not from the public one
     * that getAccessKeyId and getAccessKeySecret read.
     */
    public String getPirvateAccessKeyId() {
        return config.getProperty("oss.private.accessKeyId", "");
    }

    public String getPrivateAccessKeySecret() {
        return config.getProperty("oss.private.accessKeySecret", "");
    }

    public String getAccessRoleArn() {
        return config.getProperty("oss.RoleArn", "");
    }

    public String getQsyqBaseUrl() {
        return publicConfig.getProperty("oss.qsyq.base.url", "");
    }

    public String getOssPageUrl() {
        return publicConfig.getProperty("oss.page.url", "");
    }

    public String getOssImageUrl() {
        return publicConfig.getProperty("oss.image.url", "");
    }

    public String getBucketName() {
        return publicConfig.getProperty("oss.bucketName", "");
    }

    public String getZmxyAppId() {
        return config.getProperty("zmxy.appId", "");
    }

    public String getZmxyPrivateKey() {
        return config.getProperty("zmxy.privateKey", "");
    }

    public String getZmxyZhimaPublicKey() {
        return config.getProperty("zmxy.publicKey", "");
    }

    public String getApiWebPath() {
        return config.getProperty("api.web.path", "");
    }

    /**
     * Falls back to 0 when the key is absent, as does getAndroidMinVersionCode below.
     */
    public int getIosMinVersionCode() {
        return config.getIntProperty("app.forceUpdate.iosMinVersionCode", 0);
    }

    public String getForceUpdateDesc() {
        return config.getProperty("app.forceUpdate.desc", "");
    }

    public String getForceUpdateIosUrl() {
        return config.getProperty("app.forceUpdate.iosUrl", "");
    }


    public String getForceUpdateAndroidUrl() {
        return config.getProperty("app.forceUpdate.androidUrl", "");
    }

    public int getAndroidMinVersionCode() {
        return config.getIntProperty("app.forceUpdate.androidMinVersionCode", 0);
    }

    public String getRuleCode() {
        return config.getProperty("app.ruleCode", "");
    }

    public String getAppVersion() {
        return config.getProperty("app.version", "");
    }

    public String getAppReviewUrl() {
        return config.getProperty("app.reviewUrl", "");
    }

    public String getUserAboutUrl() {
        return config.getProperty("user.aboutURL", "");
    }

    public String getQSYQUserAboutUrl() {
        return config.getProperty("qsyq.user.aboutURL", "");
    }

    public String getBankServiceType() {
        return config.getProperty("bank.service.type", "");
    }

    /**
     * Splits the raw value on commas without trimming, so "a, b" yields "a" and " b". An unset key
     * yields a one-element array holding an empty string, not an empty array.
     */
    public String[] getJryTestUsers() {
        String userStrs = config.getProperty("jry.test.users", "");
        return userStrs.split(",");
    }

    public String getShareTitle() {
        return config.getProperty("share.title", "");
    }

    public String getShareContent() {
        return config.getProperty("share.content", "");
    }

    public String getShareUrl() {
        return config.getProperty("share.url", "");
    }

    public String getShareIconurl() {
        // Unlike most string getters here, this one falls back to a fixed share link rather than
        // an empty string.
        return config.getProperty("share.iconurl", "https://share-h5.example/#/?channel=lappqsyq619xy");
    }

    public String getRegisterProtocol() {
        return config.getProperty("register.protocol", "");
    }

    public String getQsyqRegisterProtocol() {
        return config.getProperty("qsyq.register.protocol", "");
    }

    public String getOcrCompanyID() {
        return config.getProperty("ocr.company.id", "");
    }

    public String getOcrCompanySecret() {
        return config.getProperty("ocr.company.secret", "");
    }

    public String getOcrIdentityApiId() {
        return config.getProperty("ocr.company.identityapiid", "");
    }

    public String getOcrImageApiId() {
        return config.getProperty("ocr.company.imageapiid", "");
    }


    public String getOcrIdentityUrl() {
        return config.getProperty("ocr.company.identityurl", "");
    }

    public String getOcrImageUrl() {
        return config.getProperty("ocr.company.imageurl", "");
    }

    /**
     * Reads face.freeze.days with a 0 fallback, a different key and default from
     * ConfigUtil.getFaceFrozenDays.
     */
    public int getFaceFreezonDays() {
        return config.getIntProperty("face.freeze.days", 0);
    }

    public String getEBJAlipayMoney() {
        return config.getProperty("pay.ebjalipay.money", "");
    }

    public Boolean getThirdPayChannelOpen() {
        return config.getBooleanProperty("pay.channel.open", false);
    }

    public String getAppHomeRollMessage() {
        return config.getProperty("app.home.roll.message", "");
    }

    public String getBankAuthProtocolUrl() {
        return config.getProperty("bank.auth.protocol.url", "");
    }

    public String getQsyqBankAuthProtocolUrl() {
        return config.getProperty("qsyq.bank.auth.protocol.url", "");
    }

    public boolean getShowSixPeriod() {
        return config.getBooleanProperty("show.six.period", false);
    }

    /**
     * Falls back to a fixed display text when the key is absent; getApiSwitchMsg and the carrier
     * tip getters below do the same.
     */
    public String getInstalmentText() {
        return config.getProperty("instalment.text", "3期/6期随心选择");
    }

    /**
     * Off unless the key is set to true.
     */
    public Boolean getApiSwitch() {
        return config.getBooleanProperty("api.active.switch", false);
    }

    public String getApiSwitchMsg() {
        return config.getProperty("api.switch.msg", "维护中,请耐心等待~");
    }

    public boolean getShowSdzz() {
        return config.getBooleanProperty("show.sdzz", false);
    }

    public boolean getShowPeriod() {
        return config.getBooleanProperty("show.period", false);
    }

    public boolean getShowSdzzGuide() {
        return config.getBooleanProperty("show.sdzz.guide", false);
    }

    /**
     * The only boolean flag in this class that defaults to true, so it stays on unless the key
     * turns it off.
     */
    public boolean getAutoJumper() {
        return config.getBooleanProperty("user.actionlist.autojumper", true);
    }

    public String getCarrierHeadTips() {
        return config.getProperty("carrier.head.tips", "认证需要2-3分钟，请耐心等待");
    }

    public String getCarrierFailTips() {
        return config.getProperty("carrier.fail.tips", "运营商认证失败怎么办");
    }

    public String getCarrierFailTipsUrl() {
        return config.getProperty("carrier.fail.tips.url", "http://www.help-site.example/jyd_h5/carriesFailed.html");
    }

    public String getOrderRepayIcon() {
        return config.getProperty("order.repay.icon", "");
    }

    public String getMockMobiles() {
        return config.getProperty("inner.white.mobiles", "");
    }

    /**
     * Read as a double with a 0 fallback, so an absent quota reads as 0.0.
     */
    public Double getUpperQuota() {
        return config.getDoubleProperty("user.upper.quota", 0d);
    }
}
