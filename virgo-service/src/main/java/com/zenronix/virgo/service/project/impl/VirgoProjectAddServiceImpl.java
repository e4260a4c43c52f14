/*
 * Creates a project after the request passes its annotated constraint checks, delegating the
 * insert to the project-info business service. The response starts empty and receives, by matching
 * property names, whatever the business service returns, including its code and description.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectInfoBusiService;
import com.zenronix.virgo.service.project.VirgoProjectAddService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("virgoProjectAddService")
public class VirgoProjectAddServiceImpl implements VirgoProjectAddService {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectAddServiceImpl.class);
    @Autowired
    private VirgoDealProjectInfoBusiService virgoDealProjectInfoBusiService;

    @Override
    public VirgoProjectAddRspBO addProject(VirgoProjectAddReqBO reqBo) {
        // 对入参信息进行校验。
        String validateStr = ArgValidator.validateArg(reqBo);
        // A non-empty message from ArgValidator means a constraint failed, and the call stops
        // before the business service is reached.
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }

        VirgoProjectAddRspBO rspBO = new VirgoProjectAddRspBO();

        VirgoDealProjectInfoBusiReqBO virgoDealProjectInfoBusiReqBO = new VirgoDealProjectInfoBusiReqBO();
        // Request fields reach the business request only where the property names match; any other
        // fields are dropped.
        BeanUtils.copyProperties(reqBo,virgoDealProjectInfoBusiReqBO);
        VirgoDealProjectInfoBusiRspBO virgoDealProjectInfoBusiRspBO = virgoDealProjectInfoBusiService.addProjectInfo(virgoDealProjectInfoBusiReqBO);

        BeanUtils.copyProperties(virgoDealProjectInfoBusiRspBO,rspBO);


        return rspBO;
    }
}
