/*
 * Single-method contract for editing a user's data, implemented by VirgoUserEditServiceImpl.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.auth.bo.VirgoUserEditReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEditRspBO;

/**
 * 编辑用户服务
 */
public interface VirgoUserEditService {

    VirgoUserEditRspBO editUserInfo(VirgoUserEditReqBO reqBO);
}
