/*
 * Rule-set management response that returns the affected set's ID, code and name on top of the
 * fields of the inherited response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 规则集管理业务返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealRuleSetBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 309935510027947130L;

    /**
     * 规则集ID
     */
    private Long ruleSetId;

    /**
     * 规则集编码
     */
    private String ruleSetCode;

    /**
     * 规则集名称
     */
    private String ruleSetName;
}
