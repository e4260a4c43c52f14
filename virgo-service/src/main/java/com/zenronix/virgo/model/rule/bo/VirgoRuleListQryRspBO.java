/*
 * Response carrying the rule list of a rule list query, plus the inherited base response fields.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality also compares the inherited response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleListQryRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 1512105550531671367L;

    /**规则数据列表*/
    private List<VirgoRuleDataBO> rules;

}
