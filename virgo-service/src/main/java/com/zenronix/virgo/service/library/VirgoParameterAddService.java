/*
 * Declares one operation that takes a VirgoParameterAddReqBO and returns a VirgoParameterAddRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoParameterAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterAddRspBO;

public interface VirgoParameterAddService {

    VirgoParameterAddRspBO addParameter(VirgoParameterAddReqBO reqBO);
}
