package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDeleteReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDeleteRspBO;

/**
 * 删除项目版本服务
 */
public interface VirgoProjectVersionDeleteService {

    /**
     * 删除项目版本
     *
     * @param reqBO 请求参数
     * @return 响应结果
     */
    VirgoProjectVersionDeleteRspBO deleteProjectVersion(VirgoProjectVersionDeleteReqBO reqBO);
}
