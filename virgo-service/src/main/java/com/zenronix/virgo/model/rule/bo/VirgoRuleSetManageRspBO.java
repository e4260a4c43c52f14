/*
 * Response for a rule set management call: the rule set's id, code and name, added to the shared
 * response fields and compared together with them.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 规则集管理 响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleSetManageRspBO extends VirgoRspBaseBO {

    /**
     * Fixed serialization version id, so serialized copies stay compatible when fields change.
     */
    private static final long serialVersionUID = -4433791988780076984L;

    /**
     * 规则集主键id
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
