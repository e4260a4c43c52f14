// Stand-in for the plug-in library's consumer register, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPubSub;

/**
 * Subscribes every {@link ProxyMessageConsumer} bean to the Redis channel named by its subject
 * and hands it each message whose tag it accepts. startup() arms it (when enable is "true"); the
 * subscription starts once the context is refreshed, so consumers defined after this bean are
 * found too. Only the Redis strategy exists in the stand-in, whatever the strategy setting says.
 */
public class ProxyMessageRegister implements ApplicationContextAware, ApplicationListener<ContextRefreshedEvent> {

    private static final Logger log = LoggerFactory.getLogger(ProxyMessageRegister.class);

    private ApplicationContext applicationContext;
    private String strategy;
    private String enable;
    private volatile boolean running;
    private volatile JedisPubSub pubSub;
    private Thread thread;

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void startup() {
        running = "true".equalsIgnoreCase(enable == null ? null : enable.trim());
        log.info("message register (strategy {}, served by Redis pub/sub) {}", strategy, running ? "enabled" : "disabled");
    }

    @Override
    public synchronized void onApplicationEvent(ContextRefreshedEvent event) {
        if (!running || thread != null || event.getApplicationContext() != applicationContext) {
            return;
        }
        Map<String, List<ProxyMessageConsumer>> bySubject = new LinkedHashMap<>();
        applicationContext.getBeansOfType(ProxyMessageConsumer.class).forEach((name, consumer) -> {
            String subject = consumer instanceof DefaultProxyMessageConfig ? ((DefaultProxyMessageConfig) consumer).getSubject() : null;
            if (subject == null || subject.isEmpty()) {
                log.warn("consumer {} has no subject and is not subscribed", name);
            } else {
                bySubject.computeIfAbsent(subject, s -> new CopyOnWriteArrayList<>()).add(consumer);
            }
        });
        if (bySubject.isEmpty()) {
            return;
        }
        JedisPool pool = applicationContext.getBean(JedisPool.class);
        String[] channels = bySubject.keySet().toArray(new String[0]);
        thread = new Thread(() -> listen(pool, channels, bySubject), "proxy-message-register");
        thread.setDaemon(true);
        thread.start();
        log.info("message register subscribed to {}", Arrays.toString(channels));
    }

    private void listen(JedisPool pool, String[] channels, Map<String, List<ProxyMessageConsumer>> bySubject) {
        JedisPubSub current = new JedisPubSub() {
            @Override
            public void onMessage(String channel, String text) {
                dispatch(JSON.parseObject(text, ProxyMessage.class), bySubject.get(channel));
            }
        };
        pubSub = current;
        try (Jedis jedis = pool.getResource()) {
            jedis.subscribe(current, channels);
        } catch (RuntimeException e) {
            log.warn("Redis subscription ended: {}", e.getMessage());
        }
    }

    private static void dispatch(ProxyMessage message, List<ProxyMessageConsumer> consumers) {
        if (message == null || consumers == null) {
            return;
        }
        for (ProxyMessageConsumer consumer : consumers) {
            String[] tags = ((DefaultProxyMessageConfig) consumer).getTags();
            if (tags != null && tags.length > 0 && !Arrays.asList(tags).contains(message.getTag())) {
                continue;
            }
            try {
                consumer.onMessage(message);
            } catch (RuntimeException e) {
                log.error("consumer {} failed on tag {}", consumer.getClass().getSimpleName(), message.getTag(), e);
            }
        }
    }

    public synchronized void shutdown() {
        running = false;
        JedisPubSub current = pubSub;
        if (current != null && current.isSubscribed()) {
            try {
                current.unsubscribe();
            } catch (RuntimeException e) {
                log.debug("unsubscribe failed: {}", e.getMessage());
            }
        }
        thread = null;
    }
}
