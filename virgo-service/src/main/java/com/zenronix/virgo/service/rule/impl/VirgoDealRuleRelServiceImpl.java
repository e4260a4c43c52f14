/*
 * Validates a request to add, change or remove a link between a rule and a service, fills in
 * default user and project values, then copies it into the business-layer request for the injected
 * business service and copies that result back into the response type. Validation runs first and
 * throws a VirgoBusinessException at the first failed check. Nothing reaches the business service
 * unless every check passes.
 */
package com.zenronix.virgo.service.rule.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleRelBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleRelBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoDealRuleRelReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoDealRuleRelRspBO;
import com.zenronix.virgo.service.business.VirgoDealRuleRelBusiService;
import com.zenronix.virgo.service.rule.VirgoDealRuleRelService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoDealRuleRelService")
public class VirgoDealRuleRelServiceImpl implements VirgoDealRuleRelService {

    /**
     * Business service that receives the relation change; it is set once through the constructor.
     */
    private VirgoDealRuleRelBusiService virgoDealRuleRelBusiService;

    public VirgoDealRuleRelServiceImpl(VirgoDealRuleRelBusiService virgoDealRuleRelBusiService) {
        this.virgoDealRuleRelBusiService = virgoDealRuleRelBusiService;
    }

    /**
     * 规则-服务关系处理
     */
    @Override
    public VirgoDealRuleRelRspBO dealRelation(VirgoDealRuleRelReqBO reqBo) {
        // Must run before the bean copy. Besides rejecting bad input, it writes default user and
        // project values into reqBo, and the copy then carries them to the business request.
        validateReqArgs(reqBo);

        VirgoDealRuleRelRspBO retBo = new VirgoDealRuleRelRspBO();

        VirgoDealRuleRelBusiReqBO busiReqBo = new VirgoDealRuleRelBusiReqBO();
        BeanUtils.copyProperties(reqBo, busiReqBo);

        VirgoDealRuleRelBusiRspBO busiRetBo = virgoDealRuleRelBusiService.dealRelation(busiReqBo);
        // Properties are copied by matching name. Any response field with no same-named
        // counterpart in the business result keeps its default.
        BeanUtils.copyProperties(busiRetBo, retBo);
        return retBo;
    }

    /**
     * Checks run in this order: rule ID, operation type present, operation type among the
     * RuleRelService values, non-empty service code, then a relation ID for every operation type
     * other than ADD. An ADD needs no relation ID, and any other accepted type without one is
     * rejected.
     */
    private void validateReqArgs(VirgoDealRuleRelReqBO reqBo) {
        if (null == reqBo.getRuleId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则ID不能为空");
        }
        if (null == reqBo.getOperateType()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "操作类型不能为空");
        }
        if (!VirgoEnum.RuleRelService.contain(reqBo.getOperateType())) {
            throw new VirgoBusinessException("1002",
                    "操作类型非法，操作类型取值范围[1 新增, 2 修改, 3 删除]");
        }
        if (StringUtils.isEmpty(reqBo.getServiceCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "服务编码不能为空");
        }
        if (!VirgoEnum.RuleRelService.ADD.getDealType().equals(reqBo.getOperateType())) {
            if (null == reqBo.getRelationId()) {
                throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "关系主键ID不能为空");
            }
        }

        // With no user ID, both the default user ID and the default user name are written, which
        // replaces any user name the caller sent. The project ID is defaulted on its own.
        if (null == reqBo.getUserId()) {
            reqBo.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBo.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBo.getProjectId()) {
            reqBo.setProjectId(VirgoDicValue.DEFAULT_PROJECT_ID);
        }
    }
}
