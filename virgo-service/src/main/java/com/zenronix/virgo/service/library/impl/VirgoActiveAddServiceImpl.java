/*
 * Validates an add-action request with ArgValidator, copies it onto the business-layer request
 * type and hands it to VirgoDealActiveInfoBusiService.addActiveInfo. The business result is then
 * copied onto a fresh library response. The class keeps no state of its own beyond the injected
 * business service.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoActiveAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealActiveInfoBusiService;
import com.zenronix.virgo.service.library.VirgoActiveAddService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 动作新增服务
 */
@Service("virgoActiveAddService")
public class VirgoActiveAddServiceImpl implements VirgoActiveAddService {

    private static final Logger log = LoggerFactory.getLogger(VirgoActiveAddServiceImpl.class);

    @Autowired
    private VirgoDealActiveInfoBusiService virgoDealActiveInfoBusiService;

    @Override
    public VirgoActiveAddRspBO addActive(VirgoActiveAddReqBO reqBO) {
        // ArgValidator reports problems as a message string. A null or empty result means the
        // request passed; any other text is thrown as the exception detail, so nothing reaches the
        // business layer.
        String validateStr = ArgValidator.validateArg(reqBO);
        if(!StringUtils.isEmpty(validateStr)){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoActiveAddRspBO rspBO = new VirgoActiveAddRspBO();

        VirgoActiveAddBusiReqBO busiReqBO = new VirgoActiveAddBusiReqBO();
        // Only same-named, type-compatible properties are copied, so request fields with no
        // counterpart in the business request are dropped.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        log.info("新增动作入参详情：{}", busiReqBO);

        VirgoActiveAddBusiRspBO busiRspBO = virgoDealActiveInfoBusiService.addActiveInfo(busiReqBO);
        // Nothing is preset on the response, so it carries only the business result's matching
        // properties.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
