/*
 * Serializable row for one rule-to-service link. It pairs the rule's id and name with the
 * service's code and name, and adds the deal type with a descriptive text, plus audit times and
 * operators. It extends nothing, so the equals and hashCode from @Data use only these fields.
 */
package com.zenronix.virgo.model.rule.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 规则-服务关系信息
 */
@Data
public class VirgoRuleRelServiceDataBO implements Serializable {

    private static final long serialVersionUID = 3248523162219557356L;

    /**
     * 关系ID
     */
    private Long relId;

    /**
     * 规则ID
     */
    private Long ruleId;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 服务编码
     */
    private String serviceCode;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 处理类型
     */
    private String dealType;

    /**
     * 处理类型描述
     */
    private String ruleTypeDesc;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人
     */
    private String updateOperName;
}
