/*
 * Declares one operation that takes a VirgoParameterEditReqBO and returns a
 * VirgoParameterEditRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoParameterEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterEditRspBO;

public interface VirgoParameterEditService {

    VirgoParameterEditRspBO editParameter(VirgoParameterEditReqBO reqBO);
}
