package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoParameterAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterEditBusiRspBO;

/**
 * @Description: 参数管理
 */
public interface VirgoDealParameterInfoBusiService  {
    /**
     * 新增
     *
     * @param virgoParameterAddBusiReqBO
     * @return
     */
    VirgoParameterAddBusiRspBO addParameterInfo(VirgoParameterAddBusiReqBO virgoParameterAddBusiReqBO);

    /**
     * 修改
     * @param virgoParameterEditBusiReqBO
     * @return
     */
    public VirgoParameterEditBusiRspBO editParameterInfo(VirgoParameterEditBusiReqBO virgoParameterEditBusiReqBO);

    /**
     * 删除
     * @param virgoParameterDeleteBusiReqBO
     * @return
     */
    public VirgoParameterDeleteBusiRspBO deleteParameterInfo(VirgoParameterDeleteBusiReqBO virgoParameterDeleteBusiReqBO);
}
