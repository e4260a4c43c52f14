/*
 * Answers an app-side rule query for one service code. It reads the rule links for that code and
 * deal type, then loads the valid fields of those rules and keeps only request-type fields. Each
 * field's type is labelled from the field-type dictionary. The result has one entry per link, each
 * carrying its field list. The three collaborators come in through the constructor and hold no
 * per-call state.
 */
package com.zenronix.virgo.service.api.impl;

import cn.hutool.core.util.StrUtil;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoRelRuleServiceMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoRelRuleServicePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.api.VirgoRelRuleDataForAppBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeForAppReqBO;
import com.zenronix.virgo.model.api.VirgoRuleQryByCodeForAppRspBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import com.zenronix.virgo.service.api.VirgoRuleQryByCodeForAppService;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Title:专管节点规则查询接口(App使用)
 * Program Name: VirgoRuleQryByCodeForAppServiceImpl
 */
@Service("virgoRuleQryByCodeForAppService")
public class VirgoRuleQryByCodeForAppServiceImpl implements VirgoRuleQryByCodeForAppService {

    private VirgoRelRuleServiceMapper virgoRelRuleServiceMapper;

    private VirgoFieldMapper virgoFieldMapper;

    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    public VirgoRuleQryByCodeForAppServiceImpl(VirgoRelRuleServiceMapper virgoRelRuleServiceMapper,
                                               VirgoFieldMapper virgoFieldMapper,
                                               VirgoDictionaryBusiService virgoDictionaryBusiService) {
        this.virgoRelRuleServiceMapper = virgoRelRuleServiceMapper;
        this.virgoFieldMapper = virgoFieldMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
    }

    @Override
    public VirgoRuleQryByCodeForAppRspBO getRuleInfos(VirgoRuleQryByCodeForAppReqBO reqBo) {

        // A null or empty service code is rejected before any query runs; the deal type is not
        // checked and goes to the mapper as given, null included.
        if (StringUtils.isEmpty(reqBo.getServiceCode())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "服务编码不能为空");
        }
        // The response starts as success and the list is attached before it is filled, so the
        // later loop adds entries straight into the returned object.
        VirgoRuleQryByCodeForAppRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleQryByCodeForAppRspBO.class);
        List<VirgoRelRuleDataForAppBO> ruleInfos = new ArrayList<>();
        retBo.setRuleInfos(ruleInfos);
        VirgoRelRuleServicePO relConditionPo = new VirgoRelRuleServicePO();
        relConditionPo.setServiceCode(reqBo.getServiceCode());
        relConditionPo.setDealType(reqBo.getDealType());
        List<VirgoRelRuleServicePO> relPos = virgoRelRuleServiceMapper.getList(relConditionPo);
        // No linked rules gives an error code with the empty list rather than an exception.
        if (CollectionUtils.isEmpty(relPos)) {
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("未查询到相关信息");
            return retBo;
        }
        // Rule ids are passed as the file id list, so a field's file id is its rule's id, which is
        // what the grouping below keys on.
        List<Long> ruleIds = relPos.stream().map(item -> item.getRuleId()).collect(Collectors.toList());
        List<VirgoFieldPO> fieldPos = virgoFieldMapper.getListByFileIds(ruleIds, VirgoDicValue.VIRGO_STATUS_VALID);
        // Keeps only fields whose first attribute value contains the character 1; a field with no
        // attribute value is left out.
        fieldPos = fieldPos.stream().filter(item -> StrUtil.contains(item.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_REQUEST)).collect(Collectors.toList());
        // Stays empty when no field survives the filter; every rule entry then gets null fields
        // rather than an empty list.
        Map<Long, List<VirgoFieldDataBO>> ruleFieldPoMap = new HashMap<>(16);
        if (CollectionUtils.isEmpty(fieldPos) == false) {
            List<VirgoFieldDataBO> fieldDataBoList = new ArrayList<>();
            //查询字段类型字典
            VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
            // The dictionary is fetched only when there are fields to label, and only the
            // field-type group is requested.
            dicBusiReqBO.setPCodes(Arrays.asList(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO));
            VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
            // The empty default means an empty dictionary result leaves every type description
            // null instead of failing.
            Map<String, String> dicMap = new HashMap<>(16);
            if (CollectionUtils.isEmpty(dicBusiRetBO.getDicMaps()) == false) {
                dicMap = dicBusiRetBO.getDicMaps().get(VirgoConstants.DictionaryPCode.FIELD_TYPE_VIRGO);
            }
            for (VirgoFieldPO fieldItem : fieldPos) {
                VirgoFieldDataBO fieldDataBo = new VirgoFieldDataBO();
                // Properties are copied by matching names, then the description is looked up by
                // the field type's string form; for example, type 3 looks up key "3", and a type
                // with no entry gets null.
                BeanUtils.copyProperties(fieldItem, fieldDataBo);
                fieldDataBo.setFieldTypeDesc(dicMap.get(fieldItem.getFieldType().toString()));
                fieldDataBoList.add(fieldDataBo);
            }
            // Groups labelled fields by file id; each group keeps the filtered order.
            ruleFieldPoMap = fieldDataBoList.stream().collect((Collectors.groupingBy(VirgoFieldDataBO::getFileId)));
        }
        // Walks the links in mapper order, so output order and repeats follow the link rows; a
        // rule with no kept fields gets null for its fields.
        for (VirgoRelRuleServicePO relRuleItem : relPos) {
            VirgoRelRuleDataForAppBO ruleDataBo = new VirgoRelRuleDataForAppBO();
            ruleDataBo.setRuleId(relRuleItem.getRuleId());
            ruleDataBo.setRuleName(relRuleItem.getRuleName());
            ruleDataBo.setFields(ruleFieldPoMap.get(relRuleItem.getRuleId()));
            ruleInfos.add(ruleDataBo);
        }

        return retBo;
    }
}
