/*
 * Declares one operation that takes a VirgoActivePageQryReqBO and returns a
 * VirgoActivePageQryRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoActivePageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActivePageQryRspBO;

public interface VirgoActivePageQryService {

    VirgoActivePageQryRspBO getActivePage(VirgoActivePageQryReqBO reqBO);
}
