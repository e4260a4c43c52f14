/*
 * Groups a list of rule configuration entries under one condition id.
 */
package com.zenronix.virgo.model.rule.bo;

import java.util.List;

import lombok.Data;

@Data
public class VirgoRuleConditionDataBO {

    /** 条件id */
    private Long conditionId;
    /** 规则配置信息 */
    private List<VirgoRuleConfigDataBO> configInfo;
}
