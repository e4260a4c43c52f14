/*
 * Declares one operation, addRule, which takes a rule-add request BO and returns its response BO.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoRuleAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleAddBusiRspBO;

public interface VirgoDealRuleBusiService {

    /**
     * 处理新增规则
     *
     * @param reqBO
     * @return
     */
    VirgoRuleAddBusiRspBO addRule(VirgoRuleAddBusiReqBO reqBO);
}
