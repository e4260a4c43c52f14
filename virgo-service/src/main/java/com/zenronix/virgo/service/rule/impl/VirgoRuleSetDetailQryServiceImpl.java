/*
 * Builds the detail view of one rule set: its stored row, its rule config rows grouped into rules
 * by condition ID, and the set's workflow links. getRuleSetDetail drives the flow and loads the
 * dictionary maps once through getDicMap, then uses them to turn stored codes into display text.
 * Field descriptions come from getFieldMap and workflow rows grouped by relation ID come from
 * getWfMap. getRuleParamDetails gives each grouped rule its input and output fields, taken from
 * the newest valid variable file named after the rule. A missing ID or rule set returns an error
 * response, while a failed dictionary call throws.
 */
package com.zenronix.virgo.service.rule.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRelRuleSetWfMapper;
import com.zenronix.virgo.dao.VirgoRuleConfigMapper;
import com.zenronix.virgo.dao.VirgoRuleSetMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoRelRuleSetWfPO;
import com.zenronix.virgo.dao.po.VirgoRuleConfigPO;
import com.zenronix.virgo.dao.po.VirgoRuleSetPO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleConfigDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleInfoDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDetailQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDetailQryRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoWfDataBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.rule.VirgoRuleSetDetailQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("virgoRuleSetDetailQryService")
public class VirgoRuleSetDetailQryServiceImpl implements VirgoRuleSetDetailQryService {
    private static final Logger log = LoggerFactory.getLogger(VirgoRuleSetDetailQryServiceImpl.class);
    private final VirgoRuleSetMapper virgoRuleSetMapper;

    private final VirgoRuleConfigMapper virgoRuleConfigMapper;

    private final VirgoDictionaryBusiService virgoDictionaryBusiService;

    private final VirgoFieldMapper virgoFieldMapper;

    private final VirgoFileMapper virgoFileMapper;

    private final VirgoRelRuleSetWfMapper virgoRelRuleSetWfMapper;

    /**
     * All six collaborators are final and set once through the constructor, so the service holds
     * no per-request state and each call works only on locals.
     */
    public VirgoRuleSetDetailQryServiceImpl(VirgoRuleSetMapper virgoRuleSetMapper, VirgoRuleConfigMapper virgoRuleConfigMapper, VirgoDictionaryBusiService virgoDictionaryBusiService, VirgoFieldMapper virgoFieldMapper, VirgoFileMapper virgoFileMapper, VirgoRelRuleSetWfMapper virgoRelRuleSetWfMapper) {
        this.virgoFieldMapper = virgoFieldMapper;
        this.virgoRuleSetMapper = virgoRuleSetMapper;
        this.virgoRuleConfigMapper = virgoRuleConfigMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoRelRuleSetWfMapper = virgoRelRuleSetWfMapper;
    }

    /**
     * The result carries its outcome in respCode and respDesc: a missing ID or rule set is
     * returned as an error response, but a dictionary failure propagates as
     * VirgoBusinessException.
     */
    @Override
    public VirgoRuleSetDetailQryRspBO getRuleSetDetail(VirgoRuleSetDetailQryReqBO reqBo) {
        log.info("查询规则集详情，入参：{}", JSON.toJSONString(reqBo));
        // ObjectUtil.isEmpty treats null as empty, so a request without a rule set ID stops here
        // before any database access.
        if (ObjectUtil.isEmpty(reqBo.getRuleSetId())) {
            return VirgoRspGenerate.getRspBo(VirgoRspConstants.RESP_CODE_ERROR, "规则集ID不能为空", VirgoRuleSetDetailQryRspBO.class);
        }
        // The response starts as a success; later steps change the code only on failure, and the
        // rule set's properties are copied over it.
        VirgoRuleSetDetailQryRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleSetDetailQryRspBO.class);

        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        ruleSetPo.setRuleSetId(reqBo.getRuleSetId());
        // The mapper call replaces the probe object with the row found, so ruleSetPo is null when
        // no rule set has this ID.
        ruleSetPo = virgoRuleSetMapper.getModelBy(ruleSetPo);
        if (ObjectUtil.isEmpty(ruleSetPo)){
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("规则集不存在");
            return retBo;
        }

        // Dictionary maps are loaded once per call and reused for every config row; each inner map
        // goes from a stored code, as a string, to its display text.
        Map<String,Map<String,String>> dicMap = getDicMap();
        // Copies same-named properties from the row into the response, which is how busiCenterCode
        // becomes available for the per-rule parameter lookup below.
        BeanUtils.copyProperties(ruleSetPo,retBo);
        Map<String, String> ruleSetStateMap = dicMap.get(VirgoConstants.DictionaryPCode.RULE_SET_STATE);
        // Dictionary keys are strings, so the state is converted to text before the lookup; a
        // state missing from the dictionary gives a null description.
        retBo.setRuleSetStateDesc(ruleSetStateMap.get(ruleSetPo.getRuleSetState().toString()));

        VirgoRuleConfigPO configPo = new VirgoRuleConfigPO();
        configPo.setRuleSetId(reqBo.getRuleSetId());
        // Every config row of the set; rows that share a conditionId are combined into one rule
        // further down.
        List<VirgoRuleConfigPO> ruleConfigPoList = virgoRuleConfigMapper.getList(configPo);
        List<VirgoRuleInfoDataBO> ruleList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(ruleConfigPoList)) {
            // Passes the rule ID of every config row, duplicates included, to the field
            // description lookup.
            Map<String,String> fieldMap = getFieldMap(ruleConfigPoList.stream().map(VirgoRuleConfigPO::getRuleId).collect(Collectors.toList()));

            Map<String,String> logicMap = dicMap.get(VirgoConstants.DictionaryPCode.RULE_CONFIG_LOGIC);
            Map<String,String> comparatorMap = dicMap.get(VirgoConstants.DictionaryPCode.RULE_CONFIG_COMPARATOR);
            Map<String,String> typeMap = dicMap.get(VirgoConstants.DictionaryPCode.RULE_CONFIG_TYPE);
            Map<String,String> compareTypeMap = dicMap.get(VirgoConstants.DictionaryPCode.RULE_CONFIG_DROP);
            // Workflow links are fetched once and grouped by relation ID, so each config row can
            // pick out its own list without another query.
            Map<Long,List<VirgoRelRuleSetWfPO>> wfMap = getWfMap(reqBo.getRuleSetId());
            retBo.setRuleSetStateDesc(ruleSetStateMap.get(ruleSetPo.getRuleSetState().toString()));
            List<VirgoRuleConfigDataBO> ruleConfigDataBos = ruleConfigPoList.stream().map(item -> {
                VirgoRuleConfigDataBO dataBo = new VirgoRuleConfigDataBO();
                BeanUtils.copyProperties(item, dataBo);
                // A row without a comparator keeps only the copied properties: no value, display
                // text or workflow list is filled in.
                if (ObjectUtil.isEmpty(item.getComparator())) {
                    return dataBo;
                }
                dataBo.setValue(item.getCompareValue());
                // Config logic may be null, so its text is looked up only when present; type,
                // comparator and compare type are converted without a null check.
                if (null != dataBo.getConfigLogic()) {
                    dataBo.setConfigLogicStr(logicMap.get(dataBo.getConfigLogic().toString()));
                }
                dataBo.setConfigTypeStr(typeMap.get(dataBo.getConfigType().toString()));
                dataBo.setComparatorStr(comparatorMap.get(dataBo.getComparator().toString()));
                dataBo.setVariableDesc(fieldMap.get(dataBo.getVariable()));
                dataBo.setCompareTypeStr(compareTypeMap.get(dataBo.getCompareType().toString()));
                // When compare type equals 2, the workflow rows stored under this row's wfRelId
                // are attached, converted to VirgoWfDataBO through a JSON round trip.
                if (dataBo.getCompareType() == 2) {
                    dataBo.setWfInfoList(JSON.parseArray(JSON.toJSONString(wfMap.get(dataBo.getWfRelId())), VirgoWfDataBO.class));
                }
                return dataBo;
            }).collect(Collectors.toList());
            // groupingBy collects into a HashMap, so the order of rules follows the hashing of
            // condition IDs rather than database order; within one rule the config rows keep their
            // original order.
            Map<Long, List<VirgoRuleConfigDataBO>> conditionMap = ruleConfigDataBos.stream().collect(Collectors.groupingBy(VirgoRuleConfigDataBO::getConditionId));
            Iterator<Map.Entry<Long, List<VirgoRuleConfigDataBO>>> iterator = conditionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, List<VirgoRuleConfigDataBO>> entry = iterator.next();
                List<VirgoRuleConfigDataBO> configs = entry.getValue();
                VirgoRuleInfoDataBO ruleInfo = new VirgoRuleInfoDataBO();
                // groupingBy never creates an empty group, so reading the first row of each group
                // cannot fail on an empty list; that row supplies the rule ID and name.
                ruleInfo.setRuleId(entry.getValue().get(0).getRuleId());
                ruleInfo.setRuleName(entry.getValue().get(0).getRuleName());
                ruleInfo.setConditionId(entry.getKey());
                ruleInfo.setConfigInfo(entry.getValue());
                // Fills the rule's input and output field lists in place, using the business
                // center code copied from the rule set.
                getRuleParamDetails(ruleInfo, retBo.getBusiCenterCode());
                ruleList.add(ruleInfo);
            }
        }
        // The workflow links are queried again independently of the config rows, so the set's full
        // workflow list is returned even when it has no config rows.
        VirgoRelRuleSetWfPO qryPo = new VirgoRelRuleSetWfPO();
        qryPo.setRuleSetId(reqBo.getRuleSetId());
        List<VirgoRelRuleSetWfPO> relPoList = virgoRelRuleSetWfMapper.getList(qryPo);
        // The JSON round trip maps PO properties onto VirgoWfDataBO by their serialized names.
        List<VirgoWfDataBO> virgoWfDataBOS = JSON.parseArray(JSON.toJSONString(relPoList), VirgoWfDataBO.class);
        retBo.setWfInfo(virgoWfDataBOS);
        retBo.setRuleList(ruleList);
        return retBo;
    }

    /**
     * Maps field name to description for valid fields. The rule IDs are passed as the file IDs of
     * the lookup. Rules may share a field name, and the last row read wins; a field without a
     * description maps to null.
     */
    public Map<String, String> getFieldMap(List<Long> ruleIds) {
        // 获取字段信息
        List<VirgoFieldPO> fieldPoList = virgoFieldMapper.getListByFileIds(ruleIds, VirgoDicValue.VIRGO_STATUS_VALID);
        // An empty or null result gives an empty mutable map, so later lookups return null instead
        // of failing.
        if (CollectionUtil.isEmpty(fieldPoList)) {
            return new HashMap<>(1);
        }
        // A three-argument collect is used because Collectors.toMap would throw on a duplicate
        // field name or a null description, while HashMap.put accepts both.
        return fieldPoList.stream().collect(HashMap::new, (map, item) -> map.put(item.getFieldName(), item.getDescription()), HashMap::putAll);
    }

    /**
     * Returns the dictionary maps keyed by parent code only when the service answers 0000. Any
     * other code is refused as a business error.
     */
    private Map<String,Map<String,String>> getDicMap(){
        // Requests the five parent codes that getRuleSetDetail reads; a new lookup there needs its
        // code added to this list, or its inner map comes back null.
        VirgoDictionaryBusiReqBO dicReqBo = new VirgoDictionaryBusiReqBO();
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_SET_STATE);
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_CONFIG_TYPE);
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_CONFIG_LOGIC);
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_CONFIG_COMPARATOR);
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_CONFIG_DROP);
        dicReqBo.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicRspBo = virgoDictionaryBusiService.getDicMap(dicReqBo);
        if (VirgoRspConstants.RESP_CODE_SUCCESS.equals(dicRspBo.getRespCode())){
            return dicRspBo.getDicMaps();
        }
        throw new VirgoBusinessException(dicRspBo.getRespCode(), "查询字典失败：" + dicRspBo.getRespDesc());
    }

    /**
     * Finds valid variable files whose name equals the rule name and takes the first by descending
     * creation time, then splits that file's valid fields into input and output lists by substring
     * match on fileAttrValue1. A field containing both markers lands in both lists; with no file
     * or no fields, the rule's lists are left unset.
     */
    private void getRuleParamDetails(VirgoRuleInfoDataBO ruleInfo,String busiCenterCode) {
        List<VirgoFieldDataBO> inFieldDataList = new ArrayList<>();
        List<VirgoFieldDataBO> outFieldDataList = new ArrayList<>();
        VirgoFilePO conditionPo = new VirgoFilePO();
        conditionPo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        conditionPo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        conditionPo.setFileName(ruleInfo.getRuleName());
        // Descending creation time puts the newest file first when several share the rule's name.
        conditionPo.setOrderBy("create_time DESC");
        List<VirgoFilePO> filePOS = virgoFileMapper.getList(conditionPo);
        if (!CollectionUtils.isEmpty(filePOS)) {
            VirgoFieldPO virgoFieldPo = new VirgoFieldPO();
            virgoFieldPo.setFileId(filePOS.get(0).getFileId());
            virgoFieldPo.setFieldState(VirgoDicValue.VIRGO_STATUS_VALID);
            List<VirgoFieldPO> fieldPoList = virgoFieldMapper.getList(virgoFieldPo);
            if(!CollectionUtils.isEmpty(fieldPoList)){
                List<VirgoFieldPO> inFieldPoList = new ArrayList<>();
                List<VirgoFieldPO> outFieldPoList = new ArrayList<>();
                for (VirgoFieldPO fieldPo:fieldPoList  ) {
                    // StrUtil.contains returns false for a null attribute value, so such a field
                    // joins neither list.
                    if (StrUtil.contains(fieldPo.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_REQUEST)) {
                        inFieldPoList.add(fieldPo);
                    }
                    if (StrUtil.contains(fieldPo.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_RESPONSE)) {
                        outFieldPoList.add(fieldPo);
                    }
                }
                inFieldDataList = JSON.parseArray(JSON.toJSONString(inFieldPoList),VirgoFieldDataBO.class);
                outFieldDataList = JSON.parseArray(JSON.toJSONString(outFieldPoList),VirgoFieldDataBO.class);
                ruleInfo.setInFieldDataList(inFieldDataList);
                ruleInfo.setOutFieldDataList(outFieldDataList);
            }
        }
    }

    /**
     * Groups the set's workflow link rows by relId; with no rows the map is empty and lookups
     * return null. A row with a null relId would make groupingBy throw.
     */
    private Map<Long,List<VirgoRelRuleSetWfPO>> getWfMap(Long ruleSetId){
        VirgoRelRuleSetWfPO virgoRelRuleSetWfPO = new VirgoRelRuleSetWfPO();
        virgoRelRuleSetWfPO.setRuleSetId(ruleSetId);
        List<VirgoRelRuleSetWfPO> ruleSetWfList = virgoRelRuleSetWfMapper.getList(virgoRelRuleSetWfPO);
        log.info("查询结果：{}",JSON.toJSONString(ruleSetWfList));
        Map<Long, List<VirgoRelRuleSetWfPO>> resultMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(ruleSetWfList)) {
            resultMap = ruleSetWfList.stream().collect(Collectors.groupingBy(VirgoRelRuleSetWfPO::getRelId));
        }
        return resultMap;
    }

}
