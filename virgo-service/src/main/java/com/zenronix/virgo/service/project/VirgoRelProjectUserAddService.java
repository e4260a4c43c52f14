package com.zenronix.virgo.service.project;

import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserAddRspBO;

/**
 * 添加用户权限服务
 */
public interface VirgoRelProjectUserAddService {
    /**
     * 用户权限添加
     */
    VirgoRelProjectUserAddRspBO addRelProjectUser(VirgoRelProjectUserAddReqBO reqBO);
}
