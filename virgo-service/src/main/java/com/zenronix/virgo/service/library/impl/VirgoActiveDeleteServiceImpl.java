/*
 * Deletes an action by checking that the request carries an action id, copying it onto the
 * business delete request and returning the business service's result as the library response.
 * Only the action id is checked here, whereas the add and edit services run ArgValidator over the
 * whole request.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoActiveDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoActiveDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealActiveInfoBusiService;
import com.zenronix.virgo.service.library.VirgoActiveDeleteService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 *  动作删除服务
 */
@Service("virgoActiveDeleteService")
public class VirgoActiveDeleteServiceImpl implements VirgoActiveDeleteService {

    private static final Logger log = LoggerFactory.getLogger(VirgoActiveDeleteServiceImpl.class);

    @Autowired
    private VirgoDealActiveInfoBusiService virgoDealActiveInfoBusiService;

    @Override
    public VirgoActiveDeleteRspBO deleteActive(VirgoActiveDeleteReqBO reqBO) {
        // Spring's isEmpty treats both null and an empty string as missing, so either one stops
        // the call before any copy or logging happens.
        if(StringUtils.isEmpty(reqBO.getActiveId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "动作Id不能为空！");
        }

        VirgoActiveDeleteRspBO rspBO = new VirgoActiveDeleteRspBO();

        VirgoActiveDeleteBusiReqBO busiReqBO = new VirgoActiveDeleteBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        log.info("动作删除服务入参：{}", busiReqBO);

        VirgoActiveDeleteBusiRspBO busiRspBO = virgoDealActiveInfoBusiService.deleteActiveInfo(busiReqBO);
        // The response starts empty, so only properties the business result shares by name and
        // type end up set.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
