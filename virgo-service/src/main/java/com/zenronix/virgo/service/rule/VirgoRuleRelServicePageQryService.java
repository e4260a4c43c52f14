/*
 * Declares the contract for querying rule relationships by conditions, returning a paged response
 * object.
 */
package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServicePageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServicePageQryRspBO;

public interface VirgoRuleRelServicePageQryService {

    /**
     * 条件查询规则关系
     */
    VirgoRuleRelServicePageQryRspBO qryRelation(VirgoRuleRelServicePageQryReqBO reqBO);
}
