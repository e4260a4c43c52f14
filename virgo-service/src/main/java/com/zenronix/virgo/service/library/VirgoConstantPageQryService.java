/*
 * Declares one operation that takes a VirgoConstantPageQryReqBO and returns a
 * VirgoConstantPageQryRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoConstantPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantPageQryRspBO;

public interface VirgoConstantPageQryService {

    VirgoConstantPageQryRspBO queryConstant(VirgoConstantPageQryReqBO reqBO);

}
