/*
 * Declares one operation that takes a VirgoFieldDeleteReqBO and returns a VirgoFieldDeleteRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoFieldDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDeleteRspBO;

public interface VirgoFieldDeleteService {

    VirgoFieldDeleteRspBO deleteField(VirgoFieldDeleteReqBO reqBO);
}
