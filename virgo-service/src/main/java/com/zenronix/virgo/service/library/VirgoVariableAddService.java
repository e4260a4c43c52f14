/*
 * Declares one operation that takes a VirgoVariableAddReqBO and returns a VirgoVariableAddRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoVariableAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableAddRspBO;

public interface VirgoVariableAddService {

    VirgoVariableAddRspBO addVariable(VirgoVariableAddReqBO reqBO);
}
