/*
 * Wraps a Jedis connection pool, built once after injection from the Redis settings in ConfigUtil,
 * and offers JSON object, counter, hash, set-if-absent and delete operations. Each operation
 * borrows a connection through getJedis, runs one or two commands, and hands the connection back
 * through giveBack in a finally block, so it is returned whether the command succeeds or throws.
 * Exceptions are caught and logged rather than rethrown: Boolean methods then return false and
 * read methods return null. init must run before any other method, because jedisPool is null until
 * then.
 */
package com.jalvivia.xjd.user.config;

import com.alibaba.fastjson.JSON;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.exception.UserExceptionHandler;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

@Component
public class RedisUtils {

    private final static Log logger = LogFactory.getLog(UserExceptionHandler.class);

    private JedisPool jedisPool;
    /**
     * Connection and socket timeout in milliseconds, passed to the JedisPool constructor.
     */
    private final int TIMEOUT = 6000;
    private final int MAX_WAIT = 2000;

    @Autowired
    private ConfigUtil configUtil;

    /**
     * Runs after configUtil has been injected, which is why the pool settings are read here and
     * not in a constructor.
     */
    @PostConstruct
    public void init() {
        JedisPoolConfig config = new JedisPoolConfig();
        config.setMaxIdle(configUtil.getRedisMaxIdle());
        config.setMaxTotal(configUtil.getRedisMaxActive());
        // With blocking off, getResource fails at once when every connection is lent out, instead
        // of waiting. The calling operation catches that failure and reports false or null.
        config.setBlockWhenExhausted(false);
        config.setMaxWaitMillis(MAX_WAIT);
        // Each borrowed connection is validated before use, so a dropped connection is not handed
        // to a command.
        config.setTestOnBorrow(true);
        jedisPool = new JedisPool(config, configUtil.getRedisHost(), configUtil.getRedisPort(), TIMEOUT,
                configUtil.getRedisPassword());
    }

    public Boolean setObject(String key, Object obj) {
        Boolean isOk = false;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            // The object is stored as fastjson text; getObject and getObjectList parse it back
            // into the class the caller names.
            jedis.set(key, JSON.toJSONString(obj));
            isOk = true;
        } catch (Exception e) {
            logger.error("set object value error,key:" + key + ",obj" + JSON.toJSONString(obj), e);
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    public Boolean incrBy(String key, Integer num) {
        Boolean isOk = false;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            // A missing key starts from 0 in Redis, so the first call creates it with the value
            // num. The new total is discarded, and only success is reported.
            jedis.incrBy(key, num);
            isOk = true;
        } catch (Exception e) {
            logger.error("incrBy value error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    /**
     * The expiry is reset on every call, so the key lives cacheTime seconds after the last
     * increment. With cacheTime 60 and increments at 0 s and 50 s, it expires at 110 s. The two
     * commands are separate, so if expire fails, including on a null cacheTime, the increment
     * still stands and the method returns false.
     */
    public Boolean incrBy(String key, Integer num, Integer cacheTime) {
        Boolean isOk = false;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            jedis.incrBy(key, num);
            jedis.expire(key, cacheTime);
            isOk = true;
        } catch (Exception e) {
            logger.error("incrBy value error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    /**
     * Like the two-argument form, but followed by a separate expire. A null seconds throws on
     * unboxing after the value has been written, leaving it stored with no expiry while the method
     * returns false.
     */
    public Boolean setObject(String key, Object obj, Integer seconds) {
        Boolean isOk = false;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            jedis.set(key, JSON.toJSONString(obj));
            jedis.expire(key, seconds);
            isOk = true;
        } catch (Exception e) {
            logger.error("set object value error,key:" + key + ",obj" + JSON.toJSONString(obj), e);
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    public <T> T getObject(String key, Class<T> clazz) {
        T result = null;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            String value = jedis.get(key);
            // A missing key gives a null value, which fastjson parses to null, so a null result
            // means either an absent key or a failure.
            result = JSON.parseObject(value, clazz);
        } catch (Exception e) {
            logger.error("get object value error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return result;
    }

    public <T> List<T> getObjectList(String key, Class<T> clazz) {
        List<T> result = null;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            String value = jedis.get(key);
            // Expects the stored text to be a JSON array, such as a List written by setObject.
            result = JSON.parseArray(value, clazz);
        } catch (Exception e) {
            logger.error("get object value error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return result;
    }

    public Boolean hmset(String key, Map<String, String> map, Integer seconds) {
        Boolean isOk = false;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            jedis.hmset(key, map);
            // A null seconds leaves the hash with no expiry, unlike setObject with seconds, where
            // a value is required.
            if (null != seconds) {
                jedis.expire(key, seconds);
            }
            isOk = true;
        } catch (Exception e) {
            logger.error("hmset error,key:" + key + ",value:" + JSON.toJSONString(map), e);
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    public Map<String, String> hgetAll(String key) {
        Map<String, String> result = null;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            // Jedis gives an empty map for a missing key, so null here signals only a failure.
            result = jedis.hgetAll(key);
        } catch (Exception e) {
            logger.error("hgetAll error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return result;
    }

    public String hmget(String key, String field) {
        String result = null;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            // HMGET returns one slot per requested field, holding null when the field or key is
            // absent. The result is therefore null in that case as well as on failure.
            List<String> values = jedis.hmget(key, field);
            if (!CollectionUtils.isEmpty(values)) {
                result = values.get(0);
            }
        } catch (Exception e) {
            logger.error("hmget error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return result;
    }

    public Boolean setnxAndExpire(String key, String value, Integer seconds) {
        Boolean isOk = false;
        Jedis jedis = null;
        Long result = 0L;
        try {
            jedis = getJedis();
            // SETNX returns 1 only when this call created the key and 0 when the key already
            // exists. Only the creator sets the expiry and gets true, so the call works as a
            // try-acquire.
            result = jedis.setnx(key, value);
            if (result > 0) {
                jedis.expire(key, seconds);
                isOk = true;
            }
        } catch (Exception e) {
            logger.error("setnxAndExpire error,key:" + key, e);
            // Removes the key this call set, so a failure between setnx and expire does not leave
            // it behind with no expiry. A key another caller holds is left alone, and a failed
            // removal is only logged.
            if (null != jedis && result > 0) {
                try {
                    jedis.del(key);
                } catch (Exception delError) {
                    logger.error("setnxAndExpire del error,key:" + key, delError);
                }
            }
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    public Boolean delete(String key) {
        Boolean isOk = false;
        Jedis jedis = null;
        try {
            jedis = getJedis();
            Long result = jedis.del(key);
            // DEL returns the number of keys removed, which is never negative. This method
            // therefore returns true whenever the command ran, including when the key did not
            // exist and the count is 0.
            if (result >= 0) {
                isOk = true;
            }
        } catch (Exception e) {
            logger.error("setnxAndExpire error,key:" + key, e);
        } finally {
            this.giveBack(jedis);
        }
        return isOk;
    }

    // 从池中获取一个Jedis对象
    public Jedis getJedis() {
        // Callers that borrow a connection here directly must pass it to giveBack, or it stays out
        // of the pool.
        return jedisPool.getResource();
    }

    // 回收jedis
    public void giveBack(Jedis jedis) {
        // Ignores a null connection, which is what each operation passes when getJedis threw
        // before assignment.
        if (null != jedis && null != jedisPool) {
            jedisPool.returnResource(jedis);
        }
    }
}
