/*
 * Declares one operation that takes a VirgoMethodDeleteReqBO and returns a VirgoMethodDeleteRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoMethodDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodDeleteRspBO;

public interface VirgoMethodDeleteService {

    VirgoMethodDeleteRspBO deleteMethod(VirgoMethodDeleteReqBO reqBO);
}
