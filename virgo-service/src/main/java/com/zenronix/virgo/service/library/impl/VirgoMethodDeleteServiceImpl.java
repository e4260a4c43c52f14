/*
 * Deletes a method by id. It checks that the id is present, copies the request onto the
 * business-layer delete request, calls the method-info business service and copies its result into
 * the response. Only the id is checked here; no ArgValidator pass runs on this request.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoMethodDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoMethodDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealMethodInfoBusiService;
import com.zenronix.virgo.service.library.VirgoMethodDeleteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Desc 动作方法删除服务
 */
@Service("virgoMethodDeleteService")
public class VirgoMethodDeleteServiceImpl implements VirgoMethodDeleteService {

    private static final Logger log = LoggerFactory.getLogger(VirgoMethodDeleteServiceImpl.class);

    @Autowired
    private VirgoDealMethodInfoBusiService virgoDealMethodInfoBusiService;

    @Override
    public VirgoMethodDeleteRspBO deleteMethod(VirgoMethodDeleteReqBO reqBO) {
        // Spring's StringUtils.isEmpty accepts any object and treats null and the empty string as
        // empty, so both a missing id and "" stop here before any business call.
        if(StringUtils.isEmpty(reqBO.getMethodId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "方法Id为空！");
        }
        VirgoMethodDeleteRspBO rspBO = new VirgoMethodDeleteRspBO();
        VirgoMethodDeleteBusiReqBO busiReqBO = new VirgoMethodDeleteBusiReqBO();
        // Only properties matching by name and type reach the business request, so the id must
        // share its name and type in both request classes.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        // Logged after the copy, so the entry shows exactly what the business layer receives.
        log.info("动作方法删除入参：{}", busiReqBO);
        VirgoMethodDeleteBusiRspBO busiRspBO = virgoDealMethodInfoBusiService.deleteMethodInfo(busiReqBO);
        // Exceptions from the business call are not caught here and pass straight to the caller;
        // on success its matching fields fill the response.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
