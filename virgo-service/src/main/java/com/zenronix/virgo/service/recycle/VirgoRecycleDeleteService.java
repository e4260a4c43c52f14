/*
 * Declares the contract for deleting one recycle record and returning the outcome in a response
 * object.
 */
package com.zenronix.virgo.service.recycle;

import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDeleteReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDeleteRspBO;

public interface VirgoRecycleDeleteService {

    /**
     * 删除回收记录
     */
    VirgoRecycleDeleteRspBO deleteRecycle(VirgoRecycleDeleteReqBO reqBO);
}
