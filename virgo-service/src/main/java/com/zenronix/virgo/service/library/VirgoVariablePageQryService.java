/*
 * Declares one operation that takes a VirgoVariablePageQryReqBO and returns a
 * VirgoVariablePageQryRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoVariablePageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariablePageQryRspBO;

public interface VirgoVariablePageQryService {

    VirgoVariablePageQryRspBO getVariablePage(VirgoVariablePageQryReqBO reqBO);
}
