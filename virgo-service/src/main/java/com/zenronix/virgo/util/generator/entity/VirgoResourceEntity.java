/*
 * A Lombok @Data serializable bean of project-level settings for code generation. It holds the
 * root path, package path, project code, project name and version, plus a map from each rule file
 * name to its file path.
 */
package com.zenronix.virgo.util.generator.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * @description: 代码生成资源实体类
 **/
@Data
public class VirgoResourceEntity implements Serializable {

    private static final long serialVersionUID = 6093548217734106652L;

    /**
     * 项目根路径
     */
    private String projectPath;

    /**
     * 包路径
     */
    private String packagePath;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 版本号
     */
    private String version;

    /**
     * 规则文件（文件名 -> 文件路径）
     */
    private Map<String, String> ruleMap;
}
