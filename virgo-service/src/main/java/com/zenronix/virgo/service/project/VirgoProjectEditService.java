package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoProjectEditReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectEditRspBO;

/**
 * 修改项目
 */
public interface VirgoProjectEditService {

    /**
     * 修改项目
     *
     * @param reqBO 修改项目请求参数
     * @return 修改项目响应参数
     */
    VirgoProjectEditRspBO editProject(VirgoProjectEditReqBO reqBO);
}
