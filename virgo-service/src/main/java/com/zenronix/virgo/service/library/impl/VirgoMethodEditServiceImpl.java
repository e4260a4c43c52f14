/*
 * Edits a method. The request is checked by ArgValidator, mapped onto the business-layer edit
 * request and passed to the method-info business service. The business result is then mapped back
 * into the response. Unlike the other add, delete and edit services in this package, nothing is
 * logged on this path.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoMethodEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodEditBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealMethodInfoBusiService;
import com.zenronix.virgo.service.library.VirgoMethodEditService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Desc 方法编辑服务
 */
@Service("virgoMethodEditService")
public class VirgoMethodEditServiceImpl implements VirgoMethodEditService {

    @Autowired
    private VirgoDealMethodInfoBusiService virgoDealMethodInfoBusiService;

    @Override
    public VirgoMethodEditRspBO editMethod(VirgoMethodEditReqBO reqBO) {

        // A non-empty message from the validator means at least one check failed. It becomes the
        // exception text, and no copy or business call happens.
        String validataStr = ArgValidator.validateArg(reqBO);
        if(!StringUtils.isEmpty(validataStr)){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validataStr);
        }
        VirgoMethodEditRspBO rspBO = new VirgoMethodEditRspBO();
        VirgoMethodEditBusiReqBO busiReqBO = new VirgoMethodEditBusiReqBO();
        // Only properties with matching names and types are carried over; anything else on the
        // business request stays at its default.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // There is no catch around this call, so a failure in the business service reaches the
        // caller unchanged.
        VirgoMethodEditBusiRspBO busiRspBO = virgoDealMethodInfoBusiService.editMethodInfo(busiReqBO);
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
