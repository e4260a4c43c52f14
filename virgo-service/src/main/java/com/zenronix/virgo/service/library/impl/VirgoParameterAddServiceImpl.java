/*
 * Validates a parameter-creation request and copies it onto the business-layer add request. It
 * calls the parameter-info business service and copies the result into the response. A failed
 * validation throws before any copy, logging or business call, so the response object created
 * first is returned only on success.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoParameterAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealParameterInfoBusiService;
import com.zenronix.virgo.service.library.VirgoParameterAddService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Desc 参数新增服务
 */
@Service("virgoParameterAddService")
public class VirgoParameterAddServiceImpl implements VirgoParameterAddService {

    private static final Logger log = LoggerFactory.getLogger(VirgoParameterAddServiceImpl.class);

    /**
     * The business service that performs the insert; this class only validates and converts
     * between request and response types.
     */
    @Autowired
    private VirgoDealParameterInfoBusiService virgoDealParameterInfoBusiService;
    @Override
    public VirgoParameterAddRspBO addParameter(VirgoParameterAddReqBO reqBO) {
        VirgoParameterAddRspBO rspBO = new VirgoParameterAddRspBO();
        // ArgValidator reports failed checks as a message string; null or empty means valid, and
        // anything else is rethrown as a required-parameter exception with that text.
        String validateStr = ArgValidator.validateArg(reqBO);
        if(!StringUtils.isEmpty(validateStr)){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoParameterAddBusiReqBO addBusiReqBO = new VirgoParameterAddBusiReqBO();
        // Spring copies only properties whose names and types match, so the business request gets
        // exactly the fields both classes share.
        BeanUtils.copyProperties(reqBO, addBusiReqBO);
        log.info("新增参数 入参：{}", addBusiReqBO);
        // Exceptions from the business layer are not caught and reach the caller unchanged.
        VirgoParameterAddBusiRspBO addBusiRspBO = virgoDealParameterInfoBusiService.addParameterInfo(addBusiReqBO);
        // Matching fields of the business result overwrite the response's defaults; unmatched
        // response fields keep their initial values.
        BeanUtils.copyProperties(addBusiRspBO, rspBO);
        return rspBO;
    }
}
