package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoPackagePathDeleteReqBO;
import com.zenronix.virgo.model.project.bo.VirgoPackagePathDeleteRspBO;

/**
 * 删除包路径服务
 */
public interface VirgoPackagePathDeleteService {

    /**
     * 删除包路径
     *
     * @param reqBO 请求对象
     * @return 删除包路径的响应对象
     */
    VirgoPackagePathDeleteRspBO deletePackagePath(VirgoPackagePathDeleteReqBO reqBO);
}
