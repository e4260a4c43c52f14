/*
 * Declares the message-queue producer side for deployment notices. It builds a message config that
 * carries a producer id, a producer bean built on that config, a register set up with a strategy
 * and an enable switch, and a Redis cache store. Spring calls startup on the producer and the
 * register after creating them, and shutdown when the context closes.
 */
package com.zenronix.virgo.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.RedisCacheStore;
import com.ohaotian.plugin.mq.proxy.impl.ProxyMessageRegister;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**   
 * @Description: 生产者配置
 */
@Configuration
public class VirgoMqConfiguration {

	private static final Logger log = LoggerFactory.getLogger(VirgoMqConfiguration.class);
	/**
	 * Falls back to the literal VIRGO_DEPLOY_PID when virgo.deploy-pid is not set.
	 */
	@Value("${virgo.deploy-pid:VIRGO_DEPLOY_PID}")
	private String virgoNotifyPid;
	
    /**
     * Unlike the id above, mq.strategy and mq.enable have no default after a colon, so both must
     * be defined for these placeholders to resolve.
     */
    @Value("${mq.strategy}")
    private String mqStrategy ;
    
    @Value("${mq.enable}")
    private String mqEnable ;
	
    /** 
     * 代理消息配置
     */
    @Bean("virgoDeployProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
    	DefaultProxyMessageConfig config = new DefaultProxyMessageConfig() ;
    	config.setId(virgoNotifyPid);
		log.info("virgo.deploy-pid = {}", virgoNotifyPid);
    	return config ;
    }

	/** 
	 * 代理生产者
	 */
	@Bean(value = "virgoDeployProxyProducer", initMethod = "startup", destroyMethod = "shutdown")
	public ProxyProducerFactoryBean proxyProducerFactoryBean() {
		ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
		// Because this is a @Configuration class, Spring routes this call to the registered
		// virgoDeployProxyMessageConfig bean, so the producer shares that instance rather than a
		// second config.
		proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
		return proxyProducerFactoryBean ;
	}

	/**
	 * 代理注册器
	 */
	@Bean(initMethod = "startup", destroyMethod = "shutdown")
	public ProxyMessageRegister proxyMessageRegister(){
		ProxyMessageRegister proxyMessageRegister = new ProxyMessageRegister() ;
		proxyMessageRegister.setStrategy(mqStrategy);
		// The enable flag is handed over as the raw string from mq.enable and is not parsed here.
		proxyMessageRegister.setEnable(mqEnable) ;
		log.info("mq.strategy = " + mqStrategy);
		log.info("mq.enable = " + mqEnable);
		return proxyMessageRegister ;
	}

	/**
	 * Redis缓存存储器
	 */
	@Bean
	public RedisCacheStore redisCacheStore(){
		return new RedisCacheStore() ;
	}

}
