package com.zenronix.virgo.core;

import com.zenronix.virgo.core.properties.VirgoProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;

/**
 * <pre>
 * 启动器
 * </pre>
 *
 */
@ComponentScan(basePackages = "com.zenronix.virgo.core")
@EnableConfigurationProperties(VirgoProperties.class)
public class VirgoStarter {
}
