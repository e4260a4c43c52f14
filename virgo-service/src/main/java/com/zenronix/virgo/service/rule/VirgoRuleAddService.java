/*
 * Declares the contract for adding a rule from a request and returning the result.
 */
package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleAddReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleAddRspBO;

public interface VirgoRuleAddService {

    /**
     * 添加规则
     */
    VirgoRuleAddRspBO addRule(VirgoRuleAddReqBO reqBO);
}
