// Stand-in for the plug-in library's producer factory, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Makes the {@link ProxyMessageProducer} bean: it publishes each message as JSON on the Redis
 * channel named by the message's subject, so every running instance (the sender's too) gets it.
 */
public class ProxyProducerFactoryBean implements FactoryBean<ProxyMessageProducer> {

    private static final Logger log = LoggerFactory.getLogger(ProxyProducerFactoryBean.class);

    @Autowired
    private JedisPool jedisPool;

    private DefaultProxyMessageConfig messageConfig;

    private volatile boolean running;

    private final ProxyMessageProducer producer = message -> {
        if (!running) {
            throw new IllegalStateException("message producer is not started");
        }
        try (Jedis jedis = jedisPool.getResource()) {
            long receivers = jedis.publish(message.getSubject(), JSON.toJSONString(message));
            log.info("producer {} sent tag {} on {} to {} subscriber(s)",
                    messageConfig == null ? null : messageConfig.getId(), message.getTag(), message.getSubject(), receivers);
        }
    };

    public void setMessageConfig(DefaultProxyMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
    }

    public void startup() {
        running = true;
    }

    public void shutdown() {
        running = false;
    }

    @Override
    public ProxyMessageProducer getObject() {
        return producer;
    }

    @Override
    public Class<?> getObjectType() {
        return ProxyMessageProducer.class;
    }
}
