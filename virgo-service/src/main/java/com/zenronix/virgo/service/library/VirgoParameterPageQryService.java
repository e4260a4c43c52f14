/*
 * Declares one operation that takes a VirgoParameterPageQryReqBO and returns a
 * VirgoParameterPageQryRspBO, with no behaviour of its own.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoParameterPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterPageQryRspBO;

public interface VirgoParameterPageQryService {

    VirgoParameterPageQryRspBO getParameterPageList(VirgoParameterPageQryReqBO reqBO);
}
