/*
 * Declares one operation that takes a VirgoMethodEditReqBO and returns a VirgoMethodEditRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoMethodEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodEditRspBO;

public interface VirgoMethodEditService {

    VirgoMethodEditRspBO editMethod(VirgoMethodEditReqBO reqBO);
}
