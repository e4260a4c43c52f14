/*
 * Deletes one saved version of a rule, identified by its dynamic ID. deleteRuleVersion checks that
 * the ID is present, then copies the request into the business request by matching property names.
 * It hands the work to the project-version service and copies that service's result back into the
 * response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRuleVersionDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleVersionDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectVersionInfoBusiService;
import com.zenronix.virgo.service.library.VirgoRuleVersionDeleteService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/*
 * @description :删除历史版本
 */
@Service("virgoRuleVersionDeleteService")
public class VirgoRuleVersionDeleteServiceImpl implements VirgoRuleVersionDeleteService {

    @Autowired
    private VirgoDealProjectVersionInfoBusiService virgoDealProjectVersionInfoBusiService;

    @Override
    public VirgoRuleVersionDeleteRspBO deleteRuleVersion(VirgoRuleVersionDeleteReqBO reqBO)
    {
        //入参校验
        if (StringUtils.isEmpty(reqBO.getDynamicId())){
            // Spring's isEmpty treats both null and "" as missing, so either value stops the call
            // here.
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "动态Id为空!");
        }
        VirgoRuleVersionDeleteRspBO rspBO = new VirgoRuleVersionDeleteRspBO();
        VirgoRuleVersionDeleteBusiReqBO busiReqBO = new VirgoRuleVersionDeleteBusiReqBO();
        // Every same-named property of the request is copied, not just the dynamic ID.
        BeanUtils.copyProperties(reqBO,busiReqBO);

        VirgoRuleVersionDeleteBusiRspBO busiRspBO=virgoDealProjectVersionInfoBusiService.deleteRuleVersion(busiReqBO);
        // The response carries whatever matching fields the business result has, and nothing is
        // set beyond them.
        BeanUtils.copyProperties(busiRspBO,rspBO);
        return rspBO;
    }
}
