/*
 * Edits a parameter. The request is checked by ArgValidator, copied onto the business-layer edit
 * request, logged and passed to the parameter-info business service. The business result is then
 * copied into the response. A failed check throws before anything is copied or logged.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoParameterEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterEditBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealParameterInfoBusiService;
import com.zenronix.virgo.service.library.VirgoParameterEditService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Desc 参数编辑服务
 */
@Service("VirgoParameterEditService")
public class VirgoParameterEditServiceImpl implements VirgoParameterEditService {

    private static final Logger log = LoggerFactory.getLogger(VirgoParameterEditServiceImpl.class);

    @Autowired
    private VirgoDealParameterInfoBusiService virgoDealParameterInfoBusiService;

    @Override
    public VirgoParameterEditRspBO editParameter(VirgoParameterEditReqBO reqBO) {
        // A null or empty message means every check passed; otherwise the message becomes the text
        // of a required-parameter exception.
        String validateStr = ArgValidator.validateArg(reqBO);
        if(!StringUtils.isEmpty(validateStr)){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoParameterEditRspBO rspBO = new VirgoParameterEditRspBO();
        VirgoParameterEditBusiReqBO busiReqBO = new VirgoParameterEditBusiReqBO();
        // Spring copies only properties whose names and types match, so fields present in just one
        // class stay at their defaults.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Logged after the copy, so it records the business input rather than the raw request.
        log.info("参数编辑服务入参：{}", busiReqBO);
        VirgoParameterEditBusiRspBO busiRspBO = virgoDealParameterInfoBusiService.editParameterInfo(busiReqBO);
        // No catch surrounds the business call; on success, matching fields of its result
        // overwrite the response defaults.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
