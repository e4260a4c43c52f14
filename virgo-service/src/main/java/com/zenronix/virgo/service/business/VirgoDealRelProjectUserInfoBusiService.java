/*
 * Declares a single operation, removeMember, which removes a project member using one request and
 * response pair.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoDealRelProjectUserInfoReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRelProjectUserInfoRspBO;

public interface VirgoDealRelProjectUserInfoBusiService {

    /**
     * 移出成员
     *
     * @param reqBO
     * @return
     */
    VirgoDealRelProjectUserInfoRspBO removeMember(VirgoDealRelProjectUserInfoReqBO reqBO);
}
