/*
 * Deletes a parameter by id. It checks that the id is present, copies the request onto the
 * business-layer delete request, calls the parameter-info business service and copies its result
 * into the response. Only the id is checked; no ArgValidator pass runs on this request.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoParameterDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoParameterDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealParameterInfoBusiService;
import com.zenronix.virgo.service.library.VirgoParameterDeleteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Desc 参数删除服务
 */
@Service("virgoParameterDeleteService")
public class VirgoParameterDeleteServiceImpl implements VirgoParameterDeleteService {

    private static final Logger log = LoggerFactory.getLogger(VirgoParameterDeleteServiceImpl.class);

    @Autowired
    private VirgoDealParameterInfoBusiService virgoDealParameterInfoBusiService;
    @Override
    public VirgoParameterDeleteRspBO deleteParameter(VirgoParameterDeleteReqBO reqBO) {
        // Spring's StringUtils.isEmpty treats both null and the empty string as empty, so either
        // one throws here before any business call.
        if(StringUtils.isEmpty(reqBO.getParameterId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "参数Id为空！");
        }
        VirgoParameterDeleteRspBO rspBO = new VirgoParameterDeleteRspBO();
        VirgoParameterDeleteBusiReqBO busiReqBO = new VirgoParameterDeleteBusiReqBO();
        // Only properties with the same name and type reach the business request, so the id must
        // be named alike on both sides.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Logged after the copy, so it shows the exact business input.
        log.info("删除参数服务入参：{}", busiReqBO);
        VirgoParameterDeleteBusiRspBO busiRspBO = virgoDealParameterInfoBusiService.deleteParameterInfo(busiReqBO);
        // Matching fields of the business result fill the response; failures from the business
        // call are not caught and pass to the caller.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
