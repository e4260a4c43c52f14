/*
 * Declares one operation that takes a VirgoRuleVersionPageQryReqBO and returns a
 * VirgoRuleVersionPageQryRspBO, with no behaviour of its own.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoRuleVersionPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionPageQryRspBO;

public interface VirgoRuleVersionPageQryService {

    VirgoRuleVersionPageQryRspBO getRuleVersionPageList(VirgoRuleVersionPageQryReqBO reqBO);
}
