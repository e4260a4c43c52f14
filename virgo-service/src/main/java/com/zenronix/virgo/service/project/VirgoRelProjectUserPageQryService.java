package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoQryRelProjectUserListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryRelProjectUserListPageRspBO;

/**
 * 查询项目用户权限分页服务
 */
public interface VirgoRelProjectUserPageQryService {
    /**
     * 查询项目用户权限分页
     */
    VirgoQryRelProjectUserListPageRspBO qryRelProjectUserPageList(VirgoQryRelProjectUserListPageReqBO reqBO);
}
