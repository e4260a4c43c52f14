/*
 * Declares one operation that takes a VirgoRuleEditReqBO and returns a VirgoRuleEditRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoRuleEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleEditRspBO;

public interface VirgoRuleEditService {

    VirgoRuleEditRspBO editRule(VirgoRuleEditReqBO reqBO);
}
