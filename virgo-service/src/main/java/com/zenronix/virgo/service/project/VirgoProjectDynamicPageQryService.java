package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoQryProjectDynamicListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectDynamicListPageRspBO;

/**
 * 查询项目动态分页服务
 */
public interface VirgoProjectDynamicPageQryService {
    /**
     * 分页查询项目动态
     * @param reqBO 请求参数
     * @return 响应参数
     */
    VirgoQryProjectDynamicListPageRspBO qryItemDynamicPageList(VirgoQryProjectDynamicListPageReqBO reqBO);

}
