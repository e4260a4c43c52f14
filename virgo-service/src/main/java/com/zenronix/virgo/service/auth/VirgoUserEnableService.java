/*
 * Contract for switching a user between enabled and disabled, implemented by
 * VirgoUserEnableServiceImpl.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.auth.bo.VirgoUserEnableReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEnableRspBO;

/**
 * 启用/停用用户服务
 */
public interface VirgoUserEnableService {

    VirgoUserEnableRspBO operateEnable(VirgoUserEnableReqBO reqBO);
}
