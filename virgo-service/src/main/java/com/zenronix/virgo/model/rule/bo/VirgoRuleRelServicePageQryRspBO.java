/*
 * Paged response whose rows are VirgoRuleRelServiceDataBO link entries; the paging envelope comes
 * from VirgoPageRspBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询规则-服务关系响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleRelServicePageQryRspBO extends VirgoPageRspBO<VirgoRuleRelServiceDataBO> {

    private static final long serialVersionUID = -8469424802595680136L;
}
