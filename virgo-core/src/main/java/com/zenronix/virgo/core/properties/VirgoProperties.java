package com.zenronix.virgo.core.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Virgo配置项
 */
@Data
@ConfigurationProperties(prefix = "virgo")
public class VirgoProperties {

    /**
     * 规则项目名称
     */
    private String projectName;

    /**
     * mq生产者ID
     */
    private String deployPid;

    /**
     * mq消费者ID
     */
    private String deployCid;

    /**
     * mq消费者通知tag
     */
    private String deployTag;

    /**
     * mq消费者通知topic
     */
    private String deployTopic;

}
