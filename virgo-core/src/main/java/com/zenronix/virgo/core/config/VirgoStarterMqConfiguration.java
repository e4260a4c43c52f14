/*
 * Registers the message-queue beans for rule deployment notices when virgo.enable is true, taking
 * all values from the bound VirgoProperties. One bean is a producer config keyed by the deploy
 * pid. The other is a VirgoDeployConsumer created for the project name. The consumer's id and tag
 * both have the project name appended, so each project listens under its own id and tag on the
 * configured deploy topic.
 */
package com.zenronix.virgo.core.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.zenronix.virgo.core.properties.VirgoProperties;
import com.zenronix.virgo.core.service.VirgoDeployConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <pre>
 * 消息队列监听配置
 * </pre>
 *
 */
@Configuration
@EnableConfigurationProperties(VirgoProperties.class)
@ConditionalOnProperty(prefix = "virgo", name = "enable", havingValue = "true")
public class VirgoStarterMqConfiguration {

    private static final Logger log = LoggerFactory.getLogger(VirgoStarterMqConfiguration.class);

    private VirgoProperties virgoProperties;

    /**
     * 构造函数
     *
     * @param virgoProperties VirgoProperties
     */
    public VirgoStarterMqConfiguration(VirgoProperties virgoProperties) {
        this.virgoProperties = virgoProperties;
    }

    /**
     * 发送者
     *
     * @return DefaultProxyMessageConfig 发送者
     */
    @Bean("virgoDeployProxyMessageConfig")
    @ConditionalOnMissingBean(DefaultProxyMessageConfig.class)
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        // This bean is skipped if any other DefaultProxyMessageConfig bean exists. Its id is the
        // configured pid, used as is with no project suffix.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        defaultProxyMessageConfig.setId(virgoProperties.getDeployPid());
        log.info("virgo.deploy-pid = {}", virgoProperties.getDeployPid());
        return defaultProxyMessageConfig;
    }

    /**
     * <pre>
     * 规则部署通知消费者
     * </pre>
     *
     * @return VirgoDeployConsumer 消息消费者
     */
    @Bean("virgoDeployConsumer")
    public VirgoDeployConsumer virgoDeployConsumer() {
        VirgoDeployConsumer virgoDeployConsumer = new VirgoDeployConsumer(virgoProperties.getProjectName());
        // Example: deployCid "CID_" and projectName "demo" give the id "CID_demo". A null property
        // becomes the text "null" through string concatenation.
        virgoDeployConsumer.setId(virgoProperties.getDeployCid() + virgoProperties.getProjectName());
        virgoDeployConsumer.setSubject(virgoProperties.getDeployTopic());
        // The tag is built the same way, such as "TAG_demo", and passed as a one-element array, so
        // only this project's notices match.
        String tag = virgoProperties.getDeployTag() + virgoProperties.getProjectName();
        String[] tags = {tag};
        virgoDeployConsumer.setTags(tags);
        log.info("virgo.deploy-cid\uff1a{}", virgoProperties.getDeployCid());
        log.info("virgo.deploy-topic\uff1a{}", virgoProperties.getDeployTopic());
        log.info("tags\uff1a{}", tags);
        return virgoDeployConsumer;
    }

}
