package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoProjectAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddRspBO;

/**
 * 创建项目
 */
public interface VirgoProjectAddService {

    /**
     * 创建项目
     *
     * @param reqBO 请求参数
     * @return 创建结果
     */
    VirgoProjectAddRspBO addProject(VirgoProjectAddReqBO reqBO);
}
