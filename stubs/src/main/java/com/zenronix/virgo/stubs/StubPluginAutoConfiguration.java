// Stand-in for the plug-in library's Spring wiring, written from its callers in this project.
package com.zenronix.virgo.stubs;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.PageInterceptor;
import com.ohaotian.plugin.file.FileClient;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;

import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Protocol;

/**
 * Provides the plug-in beans: the Redis pool (spring.redis.host, port, password, database), the
 * cache client, the local file client (plugin.file.local-path) and the MyBatis paging
 * interceptor, which mybatis-spring-boot-starter adds to every SqlSessionFactory it builds.
 */
@AutoConfiguration
public class StubPluginAutoConfiguration {

    @Bean(destroyMethod = "close")
    @ConditionalOnMissingBean
    public JedisPool jedisPool(Environment env) {
        String password = env.getProperty("spring.redis.password");
        return new JedisPool(new JedisPoolConfig(),
                env.getProperty("spring.redis.host", "127.0.0.1"),
                env.getProperty("spring.redis.port", Integer.class, 6379),
                Protocol.DEFAULT_TIMEOUT,
                password == null || password.isEmpty() ? null : password,
                env.getProperty("spring.redis.database", Integer.class, 0));
    }

    @Bean
    @ConditionalOnMissingBean
    public CacheClient cacheClient(JedisPool jedisPool) {
        return new CacheClient(jedisPool);
    }

    @Bean
    @ConditionalOnMissingBean
    public FileClient fileClient(Environment env) {
        return new FileClient(env.getProperty("plugin.file.local-path", "./data/files"));
    }

    @Bean
    @ConditionalOnMissingBean
    public PageInterceptor pageInterceptor() {
        return new PageInterceptor();
    }
}
