/*
 * Declares one operation that takes a VirgoRuleVersionDetailsReqBO and returns a
 * VirgoRuleVersionDetailsRspBO, with no behaviour of its own.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDetailsReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDetailsRspBO;

public interface VirgoRuleVersionDetailsService {

    VirgoRuleVersionDetailsRspBO qryRuleVersionDetails(VirgoRuleVersionDetailsReqBO reqBO);
}
