package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoActiveAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveEditBusiRspBO;

/**
 * @Description: 关联文件信息管理
 */
public interface VirgoDealActiveInfoBusiService {
    /**
     * 新增关联文件
     *
     * @param virgoActiveAddBusiReqBO
     * @return
     */
    VirgoActiveAddBusiRspBO addActiveInfo(VirgoActiveAddBusiReqBO virgoActiveAddBusiReqBO);

    /**
     * 删除关联文件
     *
     * @param virgoActiveDeleteBusiReqBO
     * @return
     */
    VirgoActiveDeleteBusiRspBO deleteActiveInfo(VirgoActiveDeleteBusiReqBO virgoActiveDeleteBusiReqBO);

    /**
     * 修改关联文件
     *
     * @param virgoActiveEditBusiReqBO
     * @return
     */
    VirgoActiveEditBusiRspBO editActiveInfo(VirgoActiveEditBusiReqBO virgoActiveEditBusiReqBO);
}
