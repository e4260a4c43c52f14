/*
 * Edits an action in the same sequence as the add service: ArgValidator checks the request, which
 * is then copied onto the business edit request, logged and passed to editActiveInfo. The business
 * result is copied onto a fresh library response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoActiveEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveEditBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealActiveInfoBusiService;
import com.zenronix.virgo.service.library.VirgoActiveEditService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 *  动作编辑服务
 */
@Service("virgoActiveEditService")
public class VirgoActiveEditServiceImpl implements VirgoActiveEditService {

    private static final Logger log = LoggerFactory.getLogger(VirgoActiveEditServiceImpl.class);

    @Autowired
    private VirgoDealActiveInfoBusiService virgoDealActiveInfoBusiService;

    @Override
    public VirgoActiveEditRspBO editActive(VirgoActiveEditReqBO reqBO) {
        // Any non-empty message from ArgValidator aborts the edit with that message as the
        // required-parameter error detail. Spring's isEmpty treats a null message as empty, so a
        // null result lets the edit proceed.
        String validateStr = ArgValidator.validateArg(reqBO);
        if(!StringUtils.isEmpty(validateStr)){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoActiveEditRspBO rspBO = new VirgoActiveEditRspBO();

        VirgoActiveEditBusiReqBO busiReqBO = new VirgoActiveEditBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        log.info("动作编辑入参：{}", busiReqBO);

        VirgoActiveEditBusiRspBO busiRspBO = virgoDealActiveInfoBusiService.editActiveInfo(busiReqBO);
        // Matching properties are copied with nulls included, so for those fields the response
        // holds exactly what the business layer returned.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
