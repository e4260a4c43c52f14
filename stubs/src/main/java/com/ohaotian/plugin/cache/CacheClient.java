// Stand-in for the plug-in library's cache client, written from its callers in this project.
package com.ohaotian.plugin.cache;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Key/value cache kept in Redis; every value is stored as its text.
 */
public class CacheClient {

    private final JedisPool jedisPool;

    public CacheClient(JedisPool jedisPool) {
        this.jedisPool = jedisPool;
    }

    public Object get(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            return jedis.get(key);
        }
    }

    public void set(String key, Object value) {
        set(key, value, 0);
    }

    /**
     * Stores the value; with seconds greater than 0 it expires after that many seconds.
     */
    public void set(String key, Object value, int seconds) {
        try (Jedis jedis = jedisPool.getResource()) {
            if (value == null) {
                jedis.del(key);
            } else if (seconds > 0) {
                jedis.setex(key, seconds, value.toString());
            } else {
                jedis.set(key, value.toString());
            }
        }
    }
}
