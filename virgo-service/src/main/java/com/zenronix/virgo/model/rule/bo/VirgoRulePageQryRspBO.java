/*
 * Paged response for rules with VirgoRuleDataBO rows; all other content comes from VirgoPageRspBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询规则响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRulePageQryRspBO extends VirgoPageRspBO<VirgoRuleDataBO> {

    private static final long serialVersionUID = -795110136093682414L;
}
