/*
 * Declares the contract for paging through recycle-bin records, taking paging and filter input and
 * returning one page.
 */
package com.zenronix.virgo.service.recycle;

import com.zenronix.virgo.model.recycle.bo.VirgoQryRecycleListPageReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoQryRecycleListPageRspBO;

public interface VirgoRecyclePageQryService {

    /**
     * 查询回收站列表数据
     */
    VirgoQryRecycleListPageRspBO qryRecyclePageList(VirgoQryRecycleListPageReqBO reqBO);
}
