/*
 * Restores a recycle record by checking that the request carries a recycleId and handing the work
 * to the injected business service. Properties move by name, from the request into a
 * business-layer request and then from the business result into a fresh response.
 */
package com.zenronix.virgo.service.recycle.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRecycleRestoreBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleRestoreBusiRspBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleRestoreReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleRestoreRspBO;
import com.zenronix.virgo.service.business.VirgoDealRecycleInfoBusiService;
import com.zenronix.virgo.service.recycle.VirgoRecycleRestoreService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoRecycleRestoreService")
public class VirgoRecycleRestoreServiceImpl implements VirgoRecycleRestoreService {

    @Autowired
    private VirgoDealRecycleInfoBusiService virgoDealRecycleInfoBusiService;

    @Override
    public VirgoRecycleRestoreRspBO restoreRecycle(VirgoRecycleRestoreReqBO reqBO) {
        // A null or empty recycleId fails with a business exception before anything is delegated,
        // so no business call is made without an id.
        if (StringUtils.isEmpty(reqBO.getRecycleId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "回收记录Id为空！");
        }
        VirgoRecycleRestoreRspBO rspBO = new VirgoRecycleRestoreRspBO();
        VirgoRecycleRestoreBusiReqBO busiReqBO = new VirgoRecycleRestoreBusiReqBO();
        // Only properties whose names and types match on both request classes are copied into the
        // business request.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoRecycleRestoreBusiRspBO busiRspBO = virgoDealRecycleInfoBusiService.restoreRecycle(busiReqBO);
        // The response is filled only from the business result, so its outcome fields are what the
        // caller receives.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
