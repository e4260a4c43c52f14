/*
 * Declares the operations for adding, updating and deleting variables. Each takes its own request
 * BO and returns a matching response BO, and an implementation must supply all three.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoFieldAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldUpdateBusiRspBO;

public interface VirgoDealFieldBusiService {

    /**
     * 处理新增变量
     * @param reqBO
     * @return
     */
    VirgoFieldAddBusiRspBO addField(VirgoFieldAddBusiReqBO reqBO);

    /**
     * 处理修改变量
     * @param reqBO
     * @return
     */
    VirgoFieldUpdateBusiRspBO updateField(VirgoFieldUpdateBusiReqBO reqBO);

    /**
     * 处理删除变量
     * @param reqBO
     * @return
     */
    VirgoFieldDeleteBusiRspBO deleteField(VirgoFieldDeleteBusiReqBO reqBO);
}
