/*
 * Edits a project by validating the request, copying its properties into a business request,
 * calling the project-info business service's edit method, and copying the business response's
 * properties back into a new response. A non-empty validation message from ArgValidator stops the
 * call with a required-parameter exception carrying that message, before the business service is
 * reached.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectEditReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectInfoBusiService;
import com.zenronix.virgo.service.project.VirgoProjectEditService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 项目编辑实现类
 */
@Service("virgoProjectEditService")
public class VirgoProjectEditServiceImpl implements VirgoProjectEditService {

    @Autowired
    private VirgoDealProjectInfoBusiService virgoDealProjectInfoBusiService;

    @Override
    public VirgoProjectEditRspBO editProject(VirgoProjectEditReqBO reqBo) {
        // ArgValidator returns a message text. The commons-lang3 isEmpty check treats both null
        // and an empty string as no error.
        String validateStr = ArgValidator.validateArg(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoProjectEditRspBO rspBO = new VirgoProjectEditRspBO();
        VirgoDealProjectInfoBusiReqBO virgoDealProjectInfoBusiReqBO = new VirgoDealProjectInfoBusiReqBO();
        BeanUtils.copyProperties(reqBo,virgoDealProjectInfoBusiReqBO);
        VirgoDealProjectInfoBusiRspBO virgoDealProjectInfoBusiRspBO = virgoDealProjectInfoBusiService.editProjectInfo(virgoDealProjectInfoBusiReqBO);
        // Only properties whose names and types match between the two response types are copied.
        // The response starts as a plain new object, so any result fields it carries come only
        // from this copy.
        BeanUtils.copyProperties(virgoDealProjectInfoBusiRspBO, rspBO);
        return rspBO;

    }
}
