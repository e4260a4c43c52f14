/*
 * Declares the user operations for adding a user, querying one user's detail and editing a user.
 * Each operation uses its own pair of request and response types, so the add, detail and edit
 * payloads can change without affecting one another.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoAddUserInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoAddUserInfoBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoUserDetailQueryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoUserDetailQueryBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoUserEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoUserEditBusiRspBO;

public interface VirgoDealUserInfoBusiService {
    /**
     * 新增用户
     *
     * @param virgoAddUserInfoBusiReqBO
     * @return
     */
    VirgoAddUserInfoBusiRspBO addUserInfo(VirgoAddUserInfoBusiReqBO virgoAddUserInfoBusiReqBO);

    /**
     * 处理用户详情
     *
     * @param reqBO
     * @return
     */
    VirgoUserDetailQueryBusiRspBO queryDetail(VirgoUserDetailQueryBusiReqBO reqBO);

    /**
     * 处理用户编辑
     *
     * @param reqBO
     * @return
     */
    VirgoUserEditBusiRspBO editUserInfo(VirgoUserEditBusiReqBO reqBO);
}
