/*
 * Declares one operation, dealRuleSet, which handles a rule set given in a request BO and returns
 * a response BO.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoDealRuleSetBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleSetBusiRspBO;

public interface VirgoDealRuleSetBusiService {

    /**
     * 处理规则集
     *
     * @param reqBO
     * @return
     */
    VirgoDealRuleSetBusiRspBO dealRuleSet(VirgoDealRuleSetBusiReqBO reqBO);
}
