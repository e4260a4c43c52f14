/*
 * Declares one operation that takes a VirgoFieldPageQryReqBO and returns a VirgoFieldPageQryRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoFieldPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldPageQryRspBO;

public interface VirgoFieldPageQryService {

    VirgoFieldPageQryRspBO pageQryField(VirgoFieldPageQryReqBO reqBO);
}
