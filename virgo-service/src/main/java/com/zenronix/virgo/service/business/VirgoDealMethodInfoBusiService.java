package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoMethodAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodEditBusiRspBO;

/**
 * @Description: 方法信息管理
 */
public interface VirgoDealMethodInfoBusiService {
    /**
     * 新增方法
     *
     * @param virgoMethodAddBusiReqBO
     * @return
     */
    VirgoMethodAddBusiRspBO addMehtodInfo(VirgoMethodAddBusiReqBO virgoMethodAddBusiReqBO);

    /**
     * 删除方法
     *
     * @param virgoMethodDeleteBusiReqBO
     * @return
     */
    VirgoMethodDeleteBusiRspBO deleteMethodInfo(VirgoMethodDeleteBusiReqBO virgoMethodDeleteBusiReqBO);

    /**
     * 修改方法
     *
     * @param virgoMethodEditBusiReqBO
     * @return
     */
    VirgoMethodEditBusiRspBO editMethodInfo(VirgoMethodEditBusiReqBO virgoMethodEditBusiReqBO);
}
