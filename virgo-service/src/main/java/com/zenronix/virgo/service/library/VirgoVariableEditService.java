/*
 * Declares one operation that takes a VirgoVariableEditReqBO and returns a VirgoVariableEditRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoVariableEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableEditRspBO;

public interface VirgoVariableEditService {

    VirgoVariableEditRspBO editVariable(VirgoVariableEditReqBO reqBO);
}
