/*
 * Declares one operation that takes a VirgoActiveDeleteReqBO and returns a VirgoActiveDeleteRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoActiveDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveDeleteRspBO;

public interface VirgoActiveDeleteService {

    VirgoActiveDeleteRspBO deleteActive(VirgoActiveDeleteReqBO reqBO);
}
