/*
 * Holds one rule configuration entry as a serializable Lombok data holder: the rule it belongs to,
 * its sequence, condition logic, comparator, variable and its description, compare type and value.
 * Each coded integer (type, logic, comparator, compare type) comes paired with a description
 * string. A workflow relation ID and a list of VirgoWfDataBO link the entry to workflow data, and
 * a condition ID ties it to a condition.
 */
package com.zenronix.virgo.model.rule.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class VirgoRuleConfigDataBO implements Serializable {

    /**
     * A fixed version ID keeps serialized instances readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 8286791743047967117L;

    /**
     * 规则配置id
     */
    private Long ruleConfigId;
    /**
     * 规则ID
     */
    private Long ruleId;
    /**
     * 规则名称
     */
    private String ruleName;
    /**
     * 配置类型
     */
    private Integer configType;

    /**
     * 配置类型描述
     */
    private String configTypeStr;
    /**
     * 配置顺序
     */
    private Integer configSequence;
    /**
     * 条件逻辑
     */
    private Integer configLogic;

    /**
     * 条件逻辑描述
     */
    private String configLogicStr;
    /**
     * 操作符
     */
    private Integer comparator;

    /**
     * 操作符描述
     */
    private String comparatorStr;

    /**
     * 变量（字段英文信息）
     */
    private String variable;

    /**
     * 变量（字段描述信息）
     */
    private String variableDesc;

    /**
     * 比较类型
     */
    private Integer compareType;

    /**
     *  比较类型描述
     */
    private String compareTypeStr;

    /**
     * 值
     */
    private String value;

    /**
     * 工作流关系表ID
     */
    private Long wfRelId;


    /**
     * 工作流信息列表
     */
    private List<VirgoWfDataBO> wfInfoList;

    /**
     * 条件ID
     */
    private Long conditionId;



}
