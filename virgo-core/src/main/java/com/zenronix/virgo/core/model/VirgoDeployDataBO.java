/*
 * Body of a deployment notice message, naming the project code and the rule jar's path. Lombok
 * @Data generates its accessors.
 */
package com.zenronix.virgo.core.model;

import java.io.Serializable;

import lombok.Data;

/**
 * virgo-部署通知 监听的消息体内容对象
 */
@Data
public class VirgoDeployDataBO implements Serializable {

    private static final long serialVersionUID = 1285803335513719869L;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 规则包路径
     */
    private String jarPackagePath;

}
