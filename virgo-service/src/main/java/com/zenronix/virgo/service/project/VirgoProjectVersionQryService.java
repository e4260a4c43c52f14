package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionRspBO;

/**
 * 项目版本查询服务
 */
public interface VirgoProjectVersionQryService {

    /**
     * 查询项目版本列表
     *
     * @param reqBO 请求参数
     * @return 响应结果
     */
    VirgoQryProjectVersionListRspBO qryProjectVersionList(VirgoQryProjectVersionListReqBO reqBO);

    /**
     * 查询项目版本分页列表
     *
     * @param reqBO 请求参数
     * @return 响应结果
     */
    VirgoQryProjectVersionListPageRspBO qryProjectVersionPageList(VirgoQryProjectVersionListPageReqBO reqBO);

    /**
     * 项目版本详情
     *
     * @param reqBO 请求参数
     * @return 响应结果
     */
    VirgoQryProjectVersionRspBO getProjectVersionDetail(VirgoQryProjectVersionReqBO reqBO);
}
