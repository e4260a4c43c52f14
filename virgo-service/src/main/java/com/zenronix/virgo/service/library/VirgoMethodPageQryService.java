/*
 * Declares one operation that takes a VirgoMethodPageQryReqBO and returns a
 * VirgoMethodPageQryRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoMethodPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodPageQryRspBO;

public interface VirgoMethodPageQryService {

    VirgoMethodPageQryRspBO getMethodPage(VirgoMethodPageQryReqBO reqBO);
}
