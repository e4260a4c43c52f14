/*
 * Single-method contract that returns one page of users for a paging request.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.auth.bo.VirgoUserPageQryReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserPageQryRspBO;

/**
 * 用户分页查询服务
 */
public interface VirgoUserPageQryService {

    VirgoUserPageQryRspBO getUserPageList(VirgoUserPageQryReqBO reqBO);
}
