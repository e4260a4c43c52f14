/*
 * Declares the contract for updating an existing rule from a request and returning the result.
 */
package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoRuleUpdateReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleUpdateRspBO;

public interface VirgoRuleUpdateService {

    /**
     * 修改规则
     */
    VirgoRuleUpdateRspBO updateRule(VirgoRuleUpdateReqBO reqBO);

}
