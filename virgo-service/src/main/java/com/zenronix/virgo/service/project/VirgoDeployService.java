package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoDeployReqBO;
import com.zenronix.virgo.model.project.bo.VirgoDeployRspBO;

/**
 * 部署服务
 */
public interface VirgoDeployService {
    /**
     * 部署
     *
     * @param reqBO 请求BO
     * @return 响应BO
     */
    VirgoDeployRspBO deploy(VirgoDeployReqBO reqBO);
}
