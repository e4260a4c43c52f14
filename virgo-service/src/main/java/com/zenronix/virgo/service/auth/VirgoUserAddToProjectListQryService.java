/*
 * Contract for listing the users that can still join a project.
 * VirgoUserAddToProjectListQryServiceImpl implements it and passes business result codes through
 * rather than throwing on them.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.project.bo.VirgoProjectAddUserListQryReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddUserListQryRspBO;

/**
 * 查询可添加到项目的用户列表服务
 */
public interface VirgoUserAddToProjectListQryService {

    VirgoProjectAddUserListQryRspBO qryUserList(VirgoProjectAddUserListQryReqBO reqBO);
}
