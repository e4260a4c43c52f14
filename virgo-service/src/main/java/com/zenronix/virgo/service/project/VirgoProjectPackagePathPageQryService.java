package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListPageRspBO;

/**
 * 分页查询项目的包路径列表服务
 */
public interface VirgoProjectPackagePathPageQryService {
    /**
     * 分页查询项目的包路径列表
     */
    VirgoQryProjectPackagePathListPageRspBO qryItemPackagePathPageList(VirgoQryProjectPackagePathListPageReqBO reqBO);
}
