/*
 * Declares one operation that takes a VirgoFieldAddReqBO and returns a VirgoFieldAddRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoFieldAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldAddRspBO;

public interface VirgoFieldAddService {

    VirgoFieldAddRspBO addField(VirgoFieldAddReqBO reqBO);
}
