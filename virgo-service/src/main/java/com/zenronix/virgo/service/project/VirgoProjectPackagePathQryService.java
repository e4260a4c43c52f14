package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListRspBO;

/**
 * 查询项目的包路径列表服务
 */
public interface VirgoProjectPackagePathQryService {
    /**
     * 查询项目的包路径列表
     */
    VirgoQryProjectPackagePathListRspBO qryItemPackagePathList(VirgoQryProjectPackagePathListReqBO reqBO);
}
