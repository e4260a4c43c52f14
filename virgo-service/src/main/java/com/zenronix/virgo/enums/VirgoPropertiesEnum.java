/*
 * Maps each RSA key setting to its configuration property name, which getName returns.
 */
package com.zenronix.virgo.enums;

/**
 * @desc : virgo配置枚举
 */
public enum VirgoPropertiesEnum {
    AUTH_RSA_PUBLIC_KEY("auth.rsa.public.key"),
    AUTH_RSA_PRIVATE_KEY("auth.rsa.private.key");

    private String name;

    public String getName() {
        return name;
    }

    VirgoPropertiesEnum(String name) {
        this.name = name;
    }
}
