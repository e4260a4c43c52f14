/*
 * Paged response for rule sets with VirgoRuleSetDataBO rows; it adds nothing beyond
 * VirgoPageRspBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询规则集响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleSetPageQryRspBO extends VirgoPageRspBO<VirgoRuleSetDataBO> {

    private static final long serialVersionUID = -2559727843834987803L;
}
