package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoProjectVersionRollbackReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionRollbackRspBO;

/**
 * 回滚项目版本服务
 */
public interface VirgoProjectVersionRollbackService {

    /**
     * 回滚项目版本
     *
     * @param reqBO 回滚项目版本请求参数
     * @return 回滚项目版本响应结果
     */
    VirgoProjectVersionRollbackRspBO rollbackProjectVersion(VirgoProjectVersionRollbackReqBO reqBO);
}
