/*
 * Runs a rule-engine match for a request and trims its output to the rule's declared response
 * fields. trigger first checks the request through validateArgs, then finds one rule file from the
 * rule ID, else the rule set ID, else the business scene code. It passes the file name and the
 * JSON params to VirgoCoreService and copies the response. On success it filters the result JSON
 * down to the response fields listed for that rule by VirgoFieldMapper. Failed lookups on the
 * scene path throw VirgoBusinessException, while a null rule on the other paths comes back as an
 * error response.
 */
package com.zenronix.virgo.service.api.impl;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.core.model.VirgoStarterRspBO;
import com.zenronix.virgo.core.service.VirgoCoreService;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRelBusiCenterSceneMapper;
import com.zenronix.virgo.dao.VirgoRuleConfigMapper;
import com.zenronix.virgo.dao.VirgoRuleSetMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoRelBusiCenterScenePO;
import com.zenronix.virgo.dao.po.VirgoRuleConfigPO;
import com.zenronix.virgo.dao.po.VirgoRuleSetPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.api.VirgoTriggerReqBO;
import com.zenronix.virgo.model.api.VirgoTriggerRspBO;
import com.zenronix.virgo.service.api.VirgoTriggerService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("virgoTriggerService")
public class VirgoTriggerServiceImpl implements VirgoTriggerService {

    private static final Logger log = LoggerFactory.getLogger(VirgoTriggerServiceImpl.class);

    private VirgoFileMapper virgoFileMapper;
    private VirgoCoreService virgoCoreService;
    private VirgoFieldMapper virgoFieldMapper;
    private VirgoRuleSetMapper virgoRuleSetMapper;
    private VirgoRuleConfigMapper ruleConfigMapper;
    private VirgoRelBusiCenterSceneMapper busiCenterSceneMapper;


    /**
     * All collaborators come in through this constructor, and the fields are set nowhere else; the
     * rule set mapper argument is stored as virgoRuleSetMapper.
     */
    public VirgoTriggerServiceImpl(VirgoFileMapper virgoFileMapper, VirgoCoreService virgoCoreService, VirgoFieldMapper virgoFieldMapper, VirgoRuleSetMapper ruleSetMapper, VirgoRuleConfigMapper ruleConfigMapper, VirgoRelBusiCenterSceneMapper busiCenterSceneMapper) {
        this.virgoFileMapper = virgoFileMapper;
        this.virgoCoreService = virgoCoreService;
        this.virgoFieldMapper = virgoFieldMapper;
        this.virgoRuleSetMapper = ruleSetMapper;
        this.ruleConfigMapper = ruleConfigMapper;
        this.busiCenterSceneMapper = busiCenterSceneMapper;
    }

    @Override
    public VirgoTriggerRspBO trigger(VirgoTriggerReqBO reqBo) {
        // Validation runs first, so from here on params are non-empty JSON and at least one of the
        // three selectors is set.
        validateArgs(reqBo);
        // retBo starts as a success response; its code is later overwritten either by the
        // not-found branch or by the copy from the core result.
        VirgoTriggerRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoTriggerRspBO.class);
        VirgoFilePO filePo = new VirgoFilePO();
        // Selectors are tried in this order, so only the first one that is set counts; e.g. ruleId
        // 5 with ruleSetId 9 resolves rule 5 and ignores the set.
        if (!ObjectUtils.isEmpty(reqBo.getRuleId())) {
            filePo.setFileId(reqBo.getRuleId());
            filePo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
            // The probe object is replaced by the query result, which is null when no file with
            // this ID has the valid state; the null check further down catches that.
            filePo = virgoFileMapper.getModelBy(filePo);
        } else if (!ObjectUtils.isEmpty(reqBo.getRuleSetId())) {
            VirgoRuleConfigPO virgoRuleConfigPO = new VirgoRuleConfigPO();
            virgoRuleConfigPO.setRuleSetId(reqBo.getRuleSetId());
            List<VirgoRuleConfigPO> list = ruleConfigMapper.getList(virgoRuleConfigPO);
            if (!CollectionUtils.isEmpty(list)) {
                VirgoFilePO virgoFilePO = new VirgoFilePO();
                // Only the rule of the first mapping row returned for the set is used.
                virgoFilePO.setFileId(list.get(0).getRuleId());
                filePo = virgoFileMapper.getModelBy(virgoFilePO);
            }
        } else if (!StringUtils.isEmpty(reqBo.getBusiSceneCode())) {
            //查询业务场景id
            VirgoRelBusiCenterScenePO virgoRelBusiCenterScenePO = new VirgoRelBusiCenterScenePO();
            virgoRelBusiCenterScenePO.setBusiSceneCode(reqBo.getBusiSceneCode());
            // Counting first ensures that getModelBy below matches exactly one row, since both
            // zero and more than one matches throw.
            int checkBy = busiCenterSceneMapper.getCheckBy(virgoRelBusiCenterScenePO);
            if (checkBy == 0) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "未查询到业务场景");
            } else if (checkBy > 1) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "数据异常：业务场景编码不唯一");
            }
            VirgoRelBusiCenterScenePO modelBy = busiCenterSceneMapper.getModelBy(virgoRelBusiCenterScenePO);

            //查询启用规则集
            VirgoRuleSetPO virgoRuleSetPO = new VirgoRuleSetPO();
            virgoRuleSetPO.setRuleSetState(VirgoDicValue.VIRGO_RULE_SET_ENABLE);
            virgoRuleSetPO.setBusiCenterSceneRelId(modelBy.getId());
            // The same count-then-fetch check applies to the enabled rule set linked to the scene
            // relation row.
            int ruleSetCheck  = virgoRuleSetMapper.getCheckBy(virgoRuleSetPO);
            if (ruleSetCheck == 0) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "为查询到启用规则集");
            } else if (ruleSetCheck > 1) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "数据异常：规则集不唯一");
            }
            VirgoRuleSetPO ruleSetModelBy = virgoRuleSetMapper.getModelBy(virgoRuleSetPO);

            //查询影射关系子表
            VirgoRuleConfigPO virgoRuleConfigPO = new VirgoRuleConfigPO();
            virgoRuleConfigPO.setRuleSetId(ruleSetModelBy.getRuleSetId());
            List<VirgoRuleConfigPO> list = ruleConfigMapper.getList(virgoRuleConfigPO);
            // The rule IDs mapped to the set are collected so their files can be fetched in one
            // batch call.
            List<Long> ruleIdList = list.stream().map(VirgoRuleConfigPO::getRuleId).collect(Collectors.toList());

            //查询规则集下辖规则
            List<VirgoFilePO> modelByBatchId = virgoFileMapper.getModelByBatchId(ruleIdList);
            // Among the set's rules only those flagged enabled within the set count, and exactly
            // one must remain; e.g. three mapped rules with one enabled select that one, while two
            // enabled throw.
            List<VirgoFilePO> enableRuleList = modelByBatchId.stream().filter(bo -> bo.getRuleSetEnable().intValue() == VirgoDicValue.VIRGO_RULE_SET_ENABLE).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(enableRuleList)) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "未查询到启用规则");
            }
            if (enableRuleList.size() > 1) {
                throw new VirgoBusinessException(VirgoRspConstants.RESP_CODE_ERROR, "数据异常：启用规则不唯一");
            }
            filePo = enableRuleList.get(0);
        }

        if (Objects.isNull(filePo)) {
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("规则[" + reqBo.getRuleId() + "]不存在");
            return retBo;
        }
        log.debug("触发规则[{}]，参数：{}", filePo.getFileName(), reqBo.getParams());
        // The engine is addressed by file name, not ID, and the params go through as the raw JSON
        // string that validateArgs checked.
        VirgoStarterRspBO starterRspBo = virgoCoreService.trigger(filePo.getFileName(), reqBo.getParams());
        log.debug("规则匹配结果：{}", JSON.toJSONString(starterRspBo));

        // Same-named properties of the core response overwrite retBo's success defaults, including
        // the full, unfiltered result.
        BeanUtils.copyProperties(starterRspBo, retBo);
        // 匹配失败
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(retBo.getRespCode())) {
            // When the match fails, the core's code, description and unfiltered result are
            // returned unchanged.
            return retBo;
        }

        // 对出参进行过滤
        VirgoFieldPO conditionPo = new VirgoFieldPO();
        // Output fields are those of the rule that fired, whichever selector found it.
        conditionPo.setFileId(filePo.getFileId());
        // Only field definitions in the valid state are considered.
        conditionPo.setFieldState(VirgoDicValue.VIRGO_STATUS_VALID);
        // Only output fields, whose attribute value 1 (a JSON array of types) holds "0", are kept.
        List<VirgoFieldPO> fieldPos = virgoFieldMapper.getList(conditionPo).stream()
                .filter(item -> StrUtil.contains(item.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_RESPONSE)).collect(Collectors.toList());
        // 如果字段为空，直接输出规则输出
        if (CollectionUtils.isEmpty(fieldPos)) {
            log.info("出参字段为空，直接返回规则出参");
            return retBo;
        }
        List<String> respField = fieldPos.stream().map(VirgoFieldPO::getFieldName).collect(Collectors.toList());
        JSONObject matchResult = JSON.parseObject(starterRspBo.getResult());
        // getAny keeps only those listed keys that exist in the match result; e.g. a result
        // {"a":1,"b":2,"c":3} with response fields a and c becomes {"a":1,"c":3}.
        Map<String, Object> responseMap = MapUtil.getAny(matchResult, respField.toArray(new String[respField.size()]));
        // The filtered map replaces the full result that was copied from the core response.
        retBo.setResult(JSON.toJSONString(responseMap));
        log.debug("根据字段属性过滤后的出参：{}", JSON.toJSONString(retBo));
        return retBo;
    }

    /**
     * Throws VirgoBusinessException at the first check that fails: null request, all three
     * selectors missing, empty params, then params that do not parse as JSON.
     */
    private void validateArgs(VirgoTriggerReqBO reqBo) {
        if (null == reqBo) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参不能为空！");
        }
        if (null == reqBo.getRuleId() && reqBo.getRuleSetId() == null && StringUtils.isEmpty(reqBo.getBusiSceneCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则ID、规则集ID和业务场景编码不能同时为空不能为空");
        }
        if (StringUtils.isEmpty(reqBo.getParams())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "规则匹配参数不能为空！");
        }
        try {
            // The parsed value is discarded, and JSON.parse accepts any JSON value, so a bare
            // array or number also passes this check.
            JSON.parse(reqBo.getParams());
        } catch (Exception e) {
            throw new VirgoBusinessException("1002", "规则匹配参数格式非JSON，请检查参数！");
        }
    }
}
