/*
 * Single-method contract for removing a user, implemented by VirgoUserDeleteServiceImpl.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.auth.bo.VirgoUserDeleteReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserDeleteRspBO;

/**
 * 删除用户服务
 */
public interface VirgoUserDeleteService {

    VirgoUserDeleteRspBO deleteUser(VirgoUserDeleteReqBO reqBO);
}
