/*
 * Deletes a recycle record by checking that the request carries a recycleId and handing the work
 * to the injected business service. Properties move by name, from the request into a
 * business-layer request and then from the business result into a fresh response.
 */
package com.zenronix.virgo.service.recycle.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRecycleDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRecycleDeleteBusiRspBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDeleteReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealRecycleInfoBusiService;
import com.zenronix.virgo.service.recycle.VirgoRecycleDeleteService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoRecycleDeleteService")
public class VirgoRecycleDeleteServiceImpl implements VirgoRecycleDeleteService {

    @Autowired
    private VirgoDealRecycleInfoBusiService virgoDealRecycleInfoBusiService;

    @Override
    public VirgoRecycleDeleteRspBO deleteRecycle(VirgoRecycleDeleteReqBO reqBO) {
        // A null or empty recycleId fails with a business exception before anything is delegated,
        // so the business layer never receives a request without an id.
        if (StringUtils.isEmpty(reqBO.getRecycleId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "回收记录Id(recycleId)为空！");
        }
        VirgoRecycleDeleteRspBO rspBO = new VirgoRecycleDeleteRspBO();
        VirgoRecycleDeleteBusiReqBO busiReqBO = new VirgoRecycleDeleteBusiReqBO();
        // Spring's copyProperties copies only properties whose names and types match on both
        // classes, so only fields the two request types share reach the business layer.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoRecycleDeleteBusiRspBO busiRspBO = virgoDealRecycleInfoBusiService.deleteRecycle(busiReqBO);
        // The response starts empty and is filled only from the business result, so whatever
        // outcome fields that result carries are exactly what the caller receives.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
