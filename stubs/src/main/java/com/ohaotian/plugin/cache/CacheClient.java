// Stand-in for the plug-in library's cache client, written from its callers in this project.
package com.ohaotian.plugin.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Key/value cache kept in Redis. Strings are stored as they are; any other Serializable value is
 * stored as Java serialization (Base64, with a marker prefix) and comes back as the same type.
 */
public class CacheClient {

    private static final String MARKER = "\u0000jser:";

    private final JedisPool jedisPool;

    public CacheClient(JedisPool jedisPool) {
        this.jedisPool = jedisPool;
    }

    public Object get(String key) {
        String text;
        try (Jedis jedis = jedisPool.getResource()) {
            text = jedis.get(key);
        }
        return text != null && text.startsWith(MARKER) ? decode(text.substring(MARKER.length())) : text;
    }

    public void set(String key, Object value) {
        set(key, value, 0);
    }

    /**
     * Stores the value; with seconds greater than 0 it expires after that many seconds.
     */
    public void set(String key, Object value, int seconds) {
        if (value == null) {
            try (Jedis jedis = jedisPool.getResource()) {
                jedis.del(key);
            }
            return;
        }
        String text = value instanceof String ? (String) value : MARKER + encode(value);
        try (Jedis jedis = jedisPool.getResource()) {
            if (seconds > 0) {
                jedis.setex(key, seconds, text);
            } else {
                jedis.set(key, text);
            }
        }
    }

    private static String encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("value is not serializable: " + value.getClass(), e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static Object decode(String text) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cached value cannot be read", e);
        }
    }
}
