/*
 * Declares one operation that takes a VirgoMethodAddReqBO and returns a VirgoMethodAddRspBO.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoMethodAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodAddRspBO;

public interface VirgoMethodAddService {

    VirgoMethodAddRspBO addMethod(VirgoMethodAddReqBO reqBO);
}
