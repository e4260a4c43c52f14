/*
 * Declares one operation that takes a VirgoConstantsDeleteReqBO and returns a
 * VirgoConstantsDeleteRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoConstantsDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantsDeleteRspBO;

public interface VirgoConstantsDeleteService {

    VirgoConstantsDeleteRspBO deleteConstant(VirgoConstantsDeleteReqBO reqBO);
}
