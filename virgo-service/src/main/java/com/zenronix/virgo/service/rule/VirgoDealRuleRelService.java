/*
 * Declares the contract for processing rule relationships from a request and reporting the result.
 */
package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoDealRuleRelReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoDealRuleRelRspBO;

public interface VirgoDealRuleRelService {

    /**
     * 处理规则关系
     */
    VirgoDealRuleRelRspBO dealRelation(VirgoDealRuleRelReqBO reqBO);
}
