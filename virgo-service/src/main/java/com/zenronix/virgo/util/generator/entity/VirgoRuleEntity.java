/*
 * Holds one rule as a name plus condition, result and other lists of config entries, with Lombok
 * generating accessors, equality and a builder.
 */
package com.zenronix.virgo.util.generator.entity;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: virgo规则实体类
 **/
@Data
@Builder
public class VirgoRuleEntity implements Serializable {


    /**
     * A fixed serialVersionUID keeps earlier serialized rules readable, and changing it makes them
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1390434871990513062L;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 条件
     */
    private List<VirgoRuleConfigEntity> ifConfig;

    /**
     * 结果
     */
    private List<VirgoRuleConfigEntity> thenConfig;

    /**
     * 其他
     */
    private List<VirgoRuleConfigEntity> otherConfig;
}
