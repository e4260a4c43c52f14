/*
 * Declares one operation that takes a VirgoActiveAddReqBO and returns a VirgoActiveAddRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoActiveAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveAddRspBO;

public interface VirgoActiveAddService {

    VirgoActiveAddRspBO addActive(VirgoActiveAddReqBO reqBO);
}
