/*
 * Declares one operation that takes a VirgoParameterDeleteReqBO and returns a
 * VirgoParameterDeleteRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoParameterDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterDeleteRspBO;

public interface VirgoParameterDeleteService {

    VirgoParameterDeleteRspBO deleteParameter(VirgoParameterDeleteReqBO reqBO);
}
