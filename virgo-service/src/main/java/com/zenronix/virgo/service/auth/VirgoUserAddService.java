/*
 * Single-method contract for adding a user, implemented in these files by VirgoUserAddServiceImpl.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.auth.bo.VirgoUserAddReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserAddRspBO;

/**
 * 新增用户服务
 */
public interface VirgoUserAddService {

    VirgoUserAddRspBO addUser(VirgoUserAddReqBO reqBO);
}
