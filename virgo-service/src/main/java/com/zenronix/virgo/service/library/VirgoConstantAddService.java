/*
 * Declares one operation that takes a VirgoConstantAddReqBO and returns a VirgoConstantAddRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoConstantAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantAddRspBO;

public interface VirgoConstantAddService {

    VirgoConstantAddRspBO addConstants(VirgoConstantAddReqBO reqBO);


}
