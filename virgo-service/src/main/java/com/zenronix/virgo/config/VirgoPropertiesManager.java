/*
 * Keeps a Properties copy of the environment values whose keys are the names listed in
 * VirgoPropertiesEnum. The copy is loaded once after construction and reloaded on every getValue
 * call. Keys not in the enum are served only if they were put there through setValue.
 */
package com.zenronix.virgo.config;

import com.zenronix.virgo.enums.VirgoPropertiesEnum;

import java.util.Properties;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Description 环境变量类
 */
@Component("virgoPropertiesManager")
public class VirgoPropertiesManager{

    private Environment environment;
    public VirgoPropertiesManager(Environment environment) {
        this.environment = environment;
    }

    private final Logger LOGGER = LoggerFactory.getLogger(this.getClass());
    public Properties getProperties() {
        return properties;
    }

    private Properties properties = new Properties();

    public void setValue(String key, String value) {
        properties.setProperty(key, value);
    }

    /**
     * Because init runs first, a value stored through setValue for an enum key is replaced
     * whenever the environment holds a non-empty value for it. An empty or null key yields null.
     */
    public String getValue(String key) {
        init();
        if (StringUtils.isEmpty(key)) {
            LOGGER.error("获取key入参为空了(" + key + ")");
            return null;
        }
        String value = properties.getProperty(key);
        LOGGER.debug("根据key(" + key + ")获取value为(" + value + ")");
        return value;
    }

    @PostConstruct
    public void initProperties() {
        init();
    }

    public void init() {
        for (VirgoPropertiesEnum mp : VirgoPropertiesEnum.values()) {
            // Missing or empty environment values are skipped, so any earlier entry for that key
            // stays.
            if (!StringUtils.isEmpty(environment.getProperty(mp.getName()))) {
                properties.setProperty(mp.getName(), environment.getProperty(mp.getName()));
            }
        }
    }
}
