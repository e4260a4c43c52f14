package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoQryProjectListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectListPageRspBO;

/**
 * 获取项目列表分页查询服务
 */
public interface VirgoProjectPageQryService {

    /**
     * 获取用户参与的项目列表
     * 该方法用于根据用户ID获取该用户所参与的所有项目列表
     *
     * @param reqBO 请求参数包装对象，包含用户ID等查询参数
     * @return 返回包含项目列表的响应对象
     */
    VirgoQryProjectListPageRspBO qryItemListByUserId(VirgoQryProjectListPageReqBO reqBO);
}
