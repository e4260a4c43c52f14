/*
 * Validates a new-rule request, defaults the user and project, and passes a copy of it to the rule
 * business service. That service's result is copied into the response type and returned. A
 * validation failure throws a VirgoBusinessException before any business call is made.
 */
package com.zenronix.virgo.service.rule.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRuleAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleAddBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleAddReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealRuleBusiService;
import com.zenronix.virgo.service.rule.VirgoRuleAddService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoRuleAddService")
public class VirgoRuleAddServiceImpl implements VirgoRuleAddService {

    /**
     * Business service that performs the rule insert; it is injected through the constructor.
     */
    private VirgoDealRuleBusiService virgoDealRuleBusiService;

    public VirgoRuleAddServiceImpl(VirgoDealRuleBusiService virgoDealRuleBusiService) {
        this.virgoDealRuleBusiService = virgoDealRuleBusiService;
    }

    /**
     * 新增规则
     */
    @Override
    public VirgoRuleAddRspBO addRule(VirgoRuleAddReqBO reqBo) {
        // Runs first because it both rejects missing fields and writes defaults into reqBo, which
        // the following bean copy carries to the business request.
        validateReqArgs(reqBo);

        VirgoRuleAddRspBO retBo = new VirgoRuleAddRspBO();

        VirgoRuleAddBusiReqBO busiReqBo = new VirgoRuleAddBusiReqBO();
        BeanUtils.copyProperties(reqBo, busiReqBo);
        VirgoRuleAddBusiRspBO busiRetBo = virgoDealRuleBusiService.addRule(busiReqBo);
        BeanUtils.copyProperties(busiRetBo, retBo);
        return retBo;
    }


    /**
     * Rule name and business-center code must both be non-empty, and StringUtils.isEmpty treats
     * null and an empty string alike.
     */
    private void validateReqArgs(VirgoRuleAddReqBO reqBo) {
        if (StringUtils.isEmpty(reqBo.getRuleName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则名称不能为空");
        }
        if (StringUtils.isEmpty(reqBo.getBusiCenter())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "业务中心编码不能为空");
        }

        // A missing user ID sets both the default ID and the default name, overwriting any
        // supplied name. The project ID defaults on its own.
        if (null == reqBo.getUserId()) {
            reqBo.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBo.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBo.getProjectId()) {
            reqBo.setProjectId(VirgoDicValue.DEFAULT_PROJECT_ID);
        }
    }
}
