/*
 * Declares the contract for restoring one recycle record and returning the outcome in a response
 * object.
 */
package com.zenronix.virgo.service.recycle;

import com.zenronix.virgo.model.recycle.bo.VirgoRecycleRestoreReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleRestoreRspBO;

public interface VirgoRecycleRestoreService {

    /**
     * 还原回收记录
     */
    VirgoRecycleRestoreRspBO restoreRecycle(VirgoRecycleRestoreReqBO reqBO);
}
