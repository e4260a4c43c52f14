package com.zenronix.virgo.util.generator.entity;

import com.zenronix.virgo.enums.VirgoRuleConfigEnum;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: virgo规则配置项实体类（一行条件、结果或其他配置）
 **/
@Data
public class VirgoRuleConfigEntity implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 4815462937165329401L;

    /**
     * 配置类型：1条件 2结果 3其他
     */
    private Integer configType;

    /**
     * 配置顺序
     */
    private Integer configSequence;

    /**
     * 逻辑连接符编码：1或 2且（首个条件为空）
     */
    private Integer configLogic;

    /**
     * 变量名
     */
    private String variable;

    /**
     * 比较值（结果、其他配置中为赋值）
     */
    private String compareValue;

    /**
     * 比较符枚举
     */
    private VirgoRuleConfigEnum configEnum;
}
