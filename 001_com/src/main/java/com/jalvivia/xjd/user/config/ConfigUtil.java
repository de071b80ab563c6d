/*
 * Exposes typed getters over the same three Apollo namespaces as ApolloConfigUtil, covering OSS
 * access, Redis connection settings, the Motan port, an arbitrary-key lookup and order freeze
 * periods. Each call looks its key up afresh. RedisUtils reads the Redis getters only once, at
 * startup, to build its pool, so later changes to those keys do not reach an existing pool.
 */
package com.jalvivia.xjd.user.config;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;

import org.springframework.stereotype.Component;

@Component
public class ConfigUtil {
    @ApolloConfig("001.FQGJ_PUBLIC")
    private Config publicConfig;

    @ApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
    private Config systemPublicConfig;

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

    public String getAccessKeyId() {
        return publicConfig.getProperty("oss.accessKeyId", "");
    }

    public String getAccessKeySecret() {
        return publicConfig.getProperty("oss.accessKeySecret", "");
    }

    public String getPirvateAccessKeyId() {
        return config.getProperty("oss.private.accessKeyId", "");
    }

    public String getPrivateAccessKeySecret() {
        return config.getProperty("oss.private.accessKeySecret", "");
    }

    public String getAccessRoleArn() {
        return config.getProperty("oss.RoleArn", "");
    }

    /**
     * Reads oss.qsyq.bucketName, a different key from the one ApolloConfigUtil.getBucketName uses,
     * so the two beans can return different buckets.
     */
    public String getBucketName() {
        return publicConfig.getProperty("oss.qsyq.bucketName", "");
    }

    public String getQsyqBaseUrl() {
        return publicConfig.getProperty("oss.qsyq.base.url", "");
    }

    public String getBankServiceType() {
        return config.getProperty("bank.service.type", "");
    }

    /**
     * Falls back to port 1888 when unset.
     */
    public Integer getMotanPort(){
        return config.getIntProperty("motan.port", 1888);
    }

    public String getRedisHost() {
        return publicConfig.getProperty("redis.host", "");
    }

    public int getRedisPort() {
        // Falls back to 0 when unset. This value and the maxActive and maxIdle values below go
        // straight into the pool settings in RedisUtils.init.
        return publicConfig.getIntProperty("redis.port", 0);
    }

    public String getRedisPassword() {
        return publicConfig.getProperty("redis.password", "");
    }

    public int getRedisMaxActive() {
        return publicConfig.getIntProperty("redis.maxActive", 0);
    }

    public int getRedisMaxIdle() {
        return publicConfig.getIntProperty("redis.maxIdle", 0);
    }

    /**
     * Looks up any key the caller supplies in the default namespace, returning an empty string
     * when it is absent.
     */
    public String getAuthConfig(String key) {
        return config.getProperty(key, "");
    }
    
    /**
     * The three freeze periods fall back to 14, 7 and 30 days respectively.
     */
    public int getOrderRejectFrozenDays() {
        return config.getIntProperty("order.reject.frozen.days", 14);
    }
    
    public int getFaceFrozenDays() {
        return config.getIntProperty("order.face.frozen.days", 7);
    }
    public int getEvaluateFrozenDays() {
        return config.getIntProperty("order.evaluate.frozen.days", 30);
    }
}
