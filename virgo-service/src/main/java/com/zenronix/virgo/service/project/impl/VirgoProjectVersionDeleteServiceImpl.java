/*
 * Deletes a project version. It checks that the request has a version id, builds a business delete
 * request that carries only that id, and calls the project-version business service. The business
 * response's matching properties are copied onto a new response object, which is returned.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionDeleteBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDeleteReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectVersionInfoBusiService;
import com.zenronix.virgo.service.project.VirgoProjectVersionDeleteService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 项目版本被删服务实现
 */
@Service("virgoProjectVersionDeleteService")
public class VirgoProjectVersionDeleteServiceImpl implements VirgoProjectVersionDeleteService {

    @Autowired
    private VirgoDealProjectVersionInfoBusiService virgoDealProjectVersionInfoBusiService;

    @Override
    public VirgoProjectVersionDeleteRspBO deleteProjectVersion(VirgoProjectVersionDeleteReqBO reqBO) {
        // A null or empty version id is rejected with a required-parameter exception before the
        // business service is called.
        if(StringUtils.isEmpty(reqBO.getVersionId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"项目版本Id为空！");
        }
        VirgoProjectVersionDeleteRspBO rspBO = new VirgoProjectVersionDeleteRspBO();
        VirgoProjectVersionDeleteBusiReqBO virgoProjectVersionDeleteBusiReqBO = new VirgoProjectVersionDeleteBusiReqBO();
        // Only the version id is passed on. No other request field is copied, unlike the edit and
        // member-removal services above, which copy the whole request.
        virgoProjectVersionDeleteBusiReqBO.setVersionId(reqBO.getVersionId());
        VirgoProjectVersionDeleteBusiRspBO virgoProjectVersionDeleteBusiRspBO = virgoDealProjectVersionInfoBusiService.deleteProjectVersion(virgoProjectVersionDeleteBusiReqBO);
        // Only properties with matching names and types are copied from the business response onto
        // the new response.
        BeanUtils.copyProperties(virgoProjectVersionDeleteBusiRspBO, rspBO);
        return  rspBO;
    }
}
