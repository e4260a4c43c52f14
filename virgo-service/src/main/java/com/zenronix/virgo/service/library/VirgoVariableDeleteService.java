/*
 * Declares one operation that takes a VirgoVariableDeleteReqBO and returns a
 * VirgoVariableDeleteRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoVariableDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableDeleteRspBO;

public interface VirgoVariableDeleteService {

    VirgoVariableDeleteRspBO deleteVariable(VirgoVariableDeleteReqBO reqBO);
}
