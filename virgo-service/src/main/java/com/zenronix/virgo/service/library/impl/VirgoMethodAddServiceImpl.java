/*
 * Validates a method-creation request and maps it onto the business-layer request type. It hands
 * that to the method-info business service, then maps the service's result back onto the library
 * response. Validation runs first, so an invalid request throws before any copy or business call.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoMethodAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealMethodInfoBusiService;
import com.zenronix.virgo.service.library.VirgoMethodAddService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Desc 方法新增服务
 */
@Service("virgoMethodAddService")
public class VirgoMethodAddServiceImpl implements VirgoMethodAddService {

    private static final Logger log = LoggerFactory.getLogger(VirgoMethodAddServiceImpl.class);

    /**
     * The business service that does the actual creation; this class only validates and translates
     * between the request and response types.
     */
    @Autowired
    private VirgoDealMethodInfoBusiService virgoDealMethodInfoBusiService;

    @Override
    public VirgoMethodAddRspBO addMethod(VirgoMethodAddReqBO reqBO) {
        // ArgValidator returns a message describing failed checks. A null or empty result means
        // the request passed; anything else is thrown as a required-parameter exception carrying
        // that message.
        String validateStr = ArgValidator.validateArg(reqBO);
        if(!StringUtils.isEmpty(validateStr)){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoMethodAddRspBO rspBO = new VirgoMethodAddRspBO();
        VirgoMethodAddBusiReqBO busiReqBO = new VirgoMethodAddBusiReqBO();
        // Spring copies only properties whose names and types match on both sides, so a field
        // named differently in the two types is left unset.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        log.info("新增方法入参：{}", busiReqBO);
        VirgoMethodAddBusiRspBO busiRspBO = virgoDealMethodInfoBusiService.addMehtodInfo(busiReqBO);
        // The business result's matching fields are written onto a fresh response; any field the
        // business result lacks keeps the response's default.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
