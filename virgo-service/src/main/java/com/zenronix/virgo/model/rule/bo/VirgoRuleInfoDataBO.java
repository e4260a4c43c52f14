/*
 * Groups one rule's ID, name and condition ID with its input and output field lists and its
 * VirgoRuleConfigDataBO configuration entries, as a serializable Lombok data holder.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class VirgoRuleInfoDataBO implements Serializable {

    private static final long serialVersionUID = 2675691373403955485L;

    /**
     * ruleId
     */
    private Long ruleId;

    /**
     * ruleName
     */
    private String ruleName;

    /**
     * conditionId
     */
    private Long conditionId;


    /**
     * 入参参数集合
     */
    private List<VirgoFieldDataBO> inFieldDataList;
    /**
     * 出参参数集合
     */
    private List<VirgoFieldDataBO> outFieldDataList;

    /**
     * 规则配置信息
     */
    private List<VirgoRuleConfigDataBO> configInfo;


}
