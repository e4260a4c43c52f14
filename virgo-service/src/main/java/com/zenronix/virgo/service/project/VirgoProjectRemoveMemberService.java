package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoProjectRemoveMemberReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectRemoveMemberRspBO;

/**
 * 移出团队成员服务
 */
public interface VirgoProjectRemoveMemberService {

    /**
     * 移出项目的用户
     *
     * @param reqBO 移出项目的用户请求参数
     * @return 移出项目的用户响应参数
     */
    VirgoProjectRemoveMemberRspBO removeMember(VirgoProjectRemoveMemberReqBO reqBO);
}
