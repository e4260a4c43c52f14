/*
 * Declares the contract for deleting a rule described by a request and returning the result.
 */
package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleDeleteReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDeleteRspBO;

public interface VirgoRuleDeleteService {

    /**
     * 删除规则
     */
    VirgoRuleDeleteRspBO deleteRule(VirgoRuleDeleteReqBO reqBO);
}
