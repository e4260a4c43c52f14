/*
 * Validates a version rollback request and passes it to VirgoDealProjectVersionInfoBusiService,
 * which performs the rollback. The request is copied into the business request by matching
 * property names, and the business response is copied back the same way. Field names on each pair
 * of objects must therefore match for values to pass through.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionRollbackBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectVersionRollbackBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionRollbackReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionRollbackRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectVersionInfoBusiService;
import com.zenronix.virgo.service.project.VirgoProjectVersionRollbackService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoProjectVersionRollbackService")
public class VirgoProjectVersionRollbackServiceImpl implements VirgoProjectVersionRollbackService {

    @Autowired
    private VirgoDealProjectVersionInfoBusiService virgoDealProjectVersionInfoBusiService;

    @Override
    public VirgoProjectVersionRollbackRspBO rollbackProjectVersion(VirgoProjectVersionRollbackReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getVersionId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "版本Id为空！");
        }
        // The response is built with new rather than from a success template. Every value it
        // returns, including any status fields, comes from the copy of the business response.
        VirgoProjectVersionRollbackRspBO rspBO = new VirgoProjectVersionRollbackRspBO();
        VirgoProjectVersionRollbackBusiReqBO busiReqBO = new VirgoProjectVersionRollbackBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoProjectVersionRollbackBusiRspBO busiRspBO = virgoDealProjectVersionInfoBusiService.rollbackProjectVersion(busiReqBO);
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
