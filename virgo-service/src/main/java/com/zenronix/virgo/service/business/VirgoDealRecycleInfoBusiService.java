package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoRecycleDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleRestoreBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleRestoreBusiRspBO;

/**
 * @Description: 回收站数据管理
 */
public interface VirgoDealRecycleInfoBusiService {

    /**
     * 删除
     *
     * @param virgoRecycleDeleteBusiReqBO
     * @return
     */
    VirgoRecycleDeleteBusiRspBO deleteRecycle(VirgoRecycleDeleteBusiReqBO virgoRecycleDeleteBusiReqBO);

    /**
     * 还原回收站数据
     *
     * @param virgoRecycleRestoreBusiReqBO
     * @return
     */
    VirgoRecycleRestoreBusiRspBO restoreRecycle(VirgoRecycleRestoreBusiReqBO virgoRecycleRestoreBusiReqBO);
}
