/*
 * Boots the Spring Boot service, scanning every component under com.zenronix.virgo and registering
 * the MyBatis mapper interfaces found in com.zenronix.virgo.dao.
 */
package com.zenronix.virgo;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the rule-engine service.
 */
@SpringBootApplication(scanBasePackages = "com.zenronix.virgo")
@MapperScan("com.zenronix.virgo.dao")
public class VirgoApplication {

    public static void main(String[] args) {
        SpringApplication.run(VirgoApplication.class, args);
    }

}
