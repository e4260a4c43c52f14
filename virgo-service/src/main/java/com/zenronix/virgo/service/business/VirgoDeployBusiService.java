/*
 * Declares one operation, dealDeploy, which handles a deployment described by a request BO and
 * returns a response BO.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoDeployBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDeployBusiRspBO;

public interface VirgoDeployBusiService {

    /**
     * 处理部署
     * @param reqBO
     * @return
     */
    VirgoDeployBusiRspBO dealDeploy(VirgoDeployBusiReqBO reqBO);
}
