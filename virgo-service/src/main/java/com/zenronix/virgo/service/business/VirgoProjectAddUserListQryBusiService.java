/*
 * Declares a single query method that takes a request BO and returns a response BO for the project
 * add-member user list.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListQryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListQryBusiRspBO;

/**
 *返回项目新增成员查询接口（微服务业务逻辑层）
 */
public interface VirgoProjectAddUserListQryBusiService {

    VirgoProjectAddUserListQryBusiRspBO qryProjectAddUserList(VirgoProjectAddUserListQryBusiReqBO reqBO);
}
