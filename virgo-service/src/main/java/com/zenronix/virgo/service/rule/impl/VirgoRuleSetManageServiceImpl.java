/*
 * Validates a rule set maintenance request, hands it to the rule set business service, then
 * regenerates the rule file and redeploys. The operate type decides which checks run and is
 * converted to VirgoEnum.RuleSetOperate for the business call. Rule file translation runs whenever
 * the business call returns a rule set ID, and a translation failure is only logged. Deployment
 * runs only when the business response code is success, and a deployment failure changes the
 * response to an error. Validation failures are thrown as VirgoBusinessException rather than
 * returned.
 */
package com.zenronix.virgo.service.rule.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoRuleSetMapper;
import com.zenronix.virgo.dao.po.VirgoRuleSetPO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleSetBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleSetBusiRspBO;
import com.zenronix.virgo.model.parser.bo.VirgoRuleConfigParserReqBO;
import com.zenronix.virgo.model.project.bo.VirgoDeployReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetManageReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetManageRspBO;
import com.zenronix.virgo.service.business.VirgoDealRuleSetBusiService;
import com.zenronix.virgo.service.parser.VirgoRuleConfigParserService;
import com.zenronix.virgo.service.project.VirgoDeployService;
import com.zenronix.virgo.service.rule.VirgoRuleSetManagService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 规则集维护服务
 **/
@Service("virgoRuleSetManageServiceImpl")
public class VirgoRuleSetManageServiceImpl implements VirgoRuleSetManagService {
    private static final Logger log = LoggerFactory.getLogger(VirgoRuleSetManageServiceImpl.class);

    private final VirgoDealRuleSetBusiService virgoDealRuleSetBusiService;
    private final VirgoRuleSetMapper virgoRuleSetMapper;
    private final VirgoRuleConfigParserService virgoRuleConfigParserService;
    private final VirgoDeployService virgoDeployService;

    public VirgoRuleSetManageServiceImpl(VirgoDealRuleSetBusiService virgoDealRuleSetBusiService,
                                         VirgoRuleSetMapper virgoRuleSetMapper,
                                         VirgoRuleConfigParserService virgoRuleConfigParserService,
                                         VirgoDeployService virgoDeployService) {
        this.virgoDealRuleSetBusiService = virgoDealRuleSetBusiService;
        this.virgoRuleSetMapper = virgoRuleSetMapper;
        this.virgoRuleConfigParserService = virgoRuleConfigParserService;
        this.virgoDeployService = virgoDeployService;
    }

    /**
     * Validation throws before anything is written. Translation depends only on a returned ID, so
     * it also runs when the business call reports an error but still returns an ID.
     */
    @Override
    public VirgoRuleSetManageRspBO manageVirgoRuleSet(VirgoRuleSetManageReqBO reqBo) {
        validateRequestParam(reqBo);
        VirgoRuleSetManageRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleSetManageRspBO.class);
        VirgoDealRuleSetBusiReqBO busiReqBo = new VirgoDealRuleSetBusiReqBO();
        BeanUtils.copyProperties(reqBo, busiReqBo);
        // validateRequestParam has already rejected operate types that getInstance cannot map, so
        // this enum is non-null.
        busiReqBo.setOperate(VirgoEnum.RuleSetOperate.getInstance(reqBo.getOperateType()));
        VirgoDealRuleSetBusiRspBO busiRetBo = virgoDealRuleSetBusiService.dealRuleSet(busiReqBo);
        //规则集变动后自动翻译规则文件
        log.info("#############准备更新规则文件, 规则集ID：{}",busiRetBo.getRuleSetId());
        if (busiRetBo.getRuleSetId()!=null){
            try {
                log.info("待更新规则配置的规则集ID：{}",busiRetBo.getRuleSetId());
                VirgoRuleConfigParserReqBO virgoRuleConfigParserReqBO = new VirgoRuleConfigParserReqBO();
                virgoRuleConfigParserReqBO.setRuleSetIdList(Collections.singletonList(busiRetBo.getRuleSetId()));
                // The parser receives a one-element list holding only the changed set's ID.
                virgoRuleConfigParserService.parserRuleConfig(virgoRuleConfigParserReqBO);
            } catch (Exception e){
                log.error("翻译规则文件失败");
            }

        }
        //处理成功后重新部署
        if(VirgoRspConstants.RESP_CODE_SUCCESS.equals(busiRetBo.getRespCode())){
            try {
                // Deploys with an empty request object; no rule set ID is passed.
                virgoDeployService.deploy(new VirgoDeployReqBO());
            } catch (Exception e){
                log.error("部署失败", e);
                // The change is saved, but the caller learns that it was not deployed.
                busiRetBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
                busiRetBo.setRespDesc("规则集已保存，部署失败：" + e.getMessage());
            }
        }
        // Copies the code, description and other same-named properties from the business response,
        // overwriting the success defaults.
        BeanUtils.copyProperties(busiRetBo, retBo);
        return retBo;
    }

    /**
     * Checks run in order: operate type, user ID, user name, enum mapping, then per-operation
     * rules; the first failure throws.
     */
    private void validateRequestParam(VirgoRuleSetManageReqBO reqBo) {
        if (ObjectUtil.isEmpty(reqBo.getOperateType())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "操作类型不能为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getUserId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "用户ID不能为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getUserName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "用户名称不能为空");
        }
        VirgoEnum.RuleSetOperate operate = VirgoEnum.RuleSetOperate.getInstance(reqBo.getOperateType());
        // An operate type matching no enum value is rejected here, before the switch.
        if (ObjectUtil.isEmpty(operate)) {
            throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "操作类型非法");
        }
        switch (operate) {
            case ADD:
                validateForAdd(reqBo);
                break;
            // EDIT has no break: after the name check it continues into the DELETE case, so an
            // edit passes with a non-empty ruleSetIdList and otherwise must carry ruleSetId.
            case EDIT:
                validateForEdit(reqBo);
            // DELETE accepts either a non-empty ruleSetIdList or, by continuing into the next
            // case, a single ruleSetId.
            case DELETE:
                if (CollectionUtil.isNotEmpty(reqBo.getRuleSetIdList())) {
                    break;
                }
            case ENABLE:
            case COPY:
                if (ObjectUtil.isEmpty(reqBo.getRuleSetId())) {
                    throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则集ID不能为空");
                }
                break;
            // Reached only by enum values that none of the cases above handle.
            default:
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "操作类型非法");
        }
    }

    private void validateForAdd(VirgoRuleSetManageReqBO reqBo) {
        // StrUtil.isEmpty only rejects null or zero length, so a whitespace-only name or code
        // passes.
        if (StrUtil.isEmpty(reqBo.getRuleSetName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则集名称不能为空");
        }
        if (StrUtil.isEmpty(reqBo.getBusiCenterCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "业务中心编码不能为空");
        }
        if (StrUtil.isEmpty(reqBo.getSceneCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "场景编码不能为空");
        }
        if (StrUtil.isEmpty(reqBo.getSceneType())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "场景类型不能为空");
        }
        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        ruleSetPo.setRuleSetName(reqBo.getRuleSetName());
        ruleSetPo = virgoRuleSetMapper.getModelBy(ruleSetPo);
        // A non-null row means another rule set already uses this name.
        if (ObjectUtil.isNotEmpty(ruleSetPo)) {
            throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "规则集名称已存在");
        }
    }

    private void validateForEdit(VirgoRuleSetManageReqBO reqBo) {
        // The name is checked only when supplied; a row with that name is accepted if it belongs
        // to the set being edited, so keeping the current name passes.
        if (StrUtil.isNotEmpty(reqBo.getRuleSetName())) {
            VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
            ruleSetPo.setRuleSetName(reqBo.getRuleSetName());
            ruleSetPo = virgoRuleSetMapper.getModelBy(ruleSetPo);
            // If the request has no ruleSetId, equals returns false, so any existing row with the
            // name counts as a clash.
            if (ObjectUtil.isNotEmpty(ruleSetPo) && !ruleSetPo.getRuleSetId().equals(reqBo.getRuleSetId())) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "规则集名称已存在");
            }
        }
    }

}
