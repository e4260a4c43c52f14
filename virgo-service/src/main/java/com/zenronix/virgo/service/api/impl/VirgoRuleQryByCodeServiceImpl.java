/*
 * Answers a rule query for one service code with bare field names. It reads the rule links for
 * that code and deal type, loads the valid fields of those rules, keeps request-type fields and
 * groups their names by rule id. Unlike VirgoRuleQryByCodeForAppServiceImpl, it builds entries
 * from the grouped fields, not from the links, so rules without kept fields are left out.
 */
package com.zenronix.virgo.service.api.impl;

import cn.hutool.core.util.StrUtil;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoRelRuleServiceMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoRelRuleServicePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.api.VirgoRelRuleDataBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeReqBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeRspBO;
import com.zenronix.virgo.service.api.VirgoRuleQryByCodeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Title:专管节点规则查询接口
 * Program Name: VirgoRuleQryByCodeServiceImpl
 */
@Service("virgoRuleQryByCodeService")
public class VirgoRuleQryByCodeServiceImpl implements VirgoRuleQryByCodeService {

    private VirgoRelRuleServiceMapper virgoRelRuleServiceMapper;

    private VirgoFieldMapper virgoFieldMapper;

    /**
     * Spring injects both mappers through this sole constructor.
     */
    public VirgoRuleQryByCodeServiceImpl(VirgoRelRuleServiceMapper virgoRelRuleServiceMapper,
                                         VirgoFieldMapper virgoFieldMapper) {
        this.virgoRelRuleServiceMapper = virgoRelRuleServiceMapper;
        this.virgoFieldMapper = virgoFieldMapper;
    }

    @Override
    public VirgoRuleQryByCodeRspBO getRuleInfos(VirgoRuleQryByCodeReqBO reqBo) {

        // An empty service code fails with an exception, while an empty link result further down
        // returns an error code with an empty list.
        if (StringUtils.isEmpty(reqBo.getServiceCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "服务编码不能为空");
        }
        VirgoRuleQryByCodeRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleQryByCodeRspBO.class);
        List<VirgoRelRuleDataBO> ruleInfos = new ArrayList<>();
        // The list is attached first so entries added at the end land directly in the returned
        // response.
        retBo.setRuleInfos(ruleInfos);
        VirgoRelRuleServicePO relConditionPo = new VirgoRelRuleServicePO();
        relConditionPo.setServiceCode(reqBo.getServiceCode());
        relConditionPo.setDealType(reqBo.getDealType());
        List<VirgoRelRuleServicePO> relPos = virgoRelRuleServiceMapper.getList(relConditionPo);
        if (CollectionUtils.isEmpty(relPos)) {
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("未查询到相关信息");
            return retBo;
        }
        // Rule ids are used as file ids, so each field's file id names the rule it belongs to.
        List<Long> ruleIds = relPos.stream().map(item -> item.getRuleId()).collect(Collectors.toList());
        List<VirgoFieldPO> fieldPos = virgoFieldMapper.getListByFileIds(ruleIds, VirgoDicValue.VIRGO_STATUS_VALID);
        // Keeps only fields whose first attribute value contains the character 1; a field with no
        // attribute value is left out.
        fieldPos = fieldPos.stream().filter(item -> StrUtil.contains(item.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_REQUEST)).collect(Collectors.toList());
        // Built by hand: a file id's list is created on its first field and reused after that, so
        // names keep the filtered order; for example, fields A then B of rule 7 yield 7 -> [A, B].
        Map<Long, List<String>> ruleFieldMap = new HashMap<>(16);
        for (VirgoFieldPO item : fieldPos) {
            List<String> fields = ruleFieldMap.get(item.getFileId());
            if (CollectionUtils.isEmpty(fields)) {
                fields = new ArrayList<>();
                ruleFieldMap.put(item.getFileId(), fields);
            }
            fields.add(item.getFieldName());
        }
        // One entry per rule that has at least one kept field; HashMap iteration gives no defined
        // rule order, and repeated links cannot repeat entries here.
        for (Map.Entry<Long, List<String>> entry : ruleFieldMap.entrySet()) {
            VirgoRelRuleDataBO ruleDataBo = new VirgoRelRuleDataBO();
            ruleDataBo.setRuleId(entry.getKey());
            ruleDataBo.setFields(entry.getValue());
            ruleInfos.add(ruleDataBo);
        }
        // The success code stays even when every rule's fields were filtered out, leaving an empty
        // list.
        return retBo;
    }
}
