/*
 * Declares one operation that takes a VirgoFieldUpdateReqBO and returns a VirgoFieldUpdateRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoFieldUpdateReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldUpdateRspBO;

public interface VirgoFieldUpdateService {

    VirgoFieldUpdateRspBO updateField(VirgoFieldUpdateReqBO reqBO);

}
