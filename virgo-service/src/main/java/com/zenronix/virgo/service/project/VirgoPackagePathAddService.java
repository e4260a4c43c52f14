package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoPackagePathAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathAddRspBO;

/**
 * 添加包路径服务
 */
public interface VirgoPackagePathAddService {

    /**
     * 添加包路径服务
     *
     * @param reqBO 请求对象
     * @return 添加包路径的响应对象
     */
    VirgoPackagePathAddRspBO addPackagePath(VirgoPackagePathAddReqBO reqBO);
}
