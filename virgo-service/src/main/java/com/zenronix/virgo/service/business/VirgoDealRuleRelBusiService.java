/*
 * Declares one operation, dealRelation, which processes relation-table rules from a request BO and
 * returns a response BO.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoDealRuleRelBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleRelBusiRspBO;

public interface VirgoDealRuleRelBusiService {

    /**
     * 处理关系表规则
     *
     * @param reqBO
     * @return
     */
    VirgoDealRuleRelBusiRspBO dealRelation(VirgoDealRuleRelBusiReqBO reqBO);
}
