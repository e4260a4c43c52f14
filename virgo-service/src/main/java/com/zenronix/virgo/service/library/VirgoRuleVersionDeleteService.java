/*
 * Declares one operation that takes a VirgoRuleVersionDeleteReqBO and returns a
 * VirgoRuleVersionDeleteRspBO, with no behaviour of its own.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDeleteRspBO;

public interface VirgoRuleVersionDeleteService {

    VirgoRuleVersionDeleteRspBO deleteRuleVersion(VirgoRuleVersionDeleteReqBO reqBO);
}
