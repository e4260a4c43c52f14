/*
 * Declares one operation that takes a VirgoConstantEditReqBO and returns a VirgoConstantEditRspBO
 * result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoConstantEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantEditRspBO;

public interface VirgoConstantEditService {

    VirgoConstantEditRspBO editConstant(VirgoConstantEditReqBO reqBO);


}
