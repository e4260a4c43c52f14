/*
 * Handles rule set maintenance requests: dealRuleSet dispatches one operation (add, edit, delete,
 * enable/disable toggle or copy) to a private helper that writes through the rule set, rule
 * config, rule-set/workflow relation and file mappers. Add and edit both end in addRuleConfigInfo,
 * which turns the request's condition groups into config rows and workflow relation rows. Edit
 * first wipes the set's existing configs and relations. Copy reads the source set's rows back and
 * reinserts them under fresh ids, keeping config-to-relation links through a shared id map.
 * Timestamps come from the database clock via getDBDate, and failures surface as
 * VirgoBusinessException.
 */
package com.zenronix.virgo.service.business.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.RandomUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRelRuleSetWfMapper;
import com.zenronix.virgo.dao.VirgoRuleConfigMapper;
import com.zenronix.virgo.dao.VirgoRuleSetMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoRelRuleSetWfPO;
import com.zenronix.virgo.dao.po.VirgoRuleConfigPO;
import com.zenronix.virgo.dao.po.VirgoRuleSetPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleSetBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRuleSetBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleConditionDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleConfigDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoWfDataBO;
import com.zenronix.virgo.service.business.VirgoDealRuleSetBusiService;
import com.zenronix.virgo.service.parser.VirgoRuleConfigParserService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Spring service bean registered under the name virgoDealRuleSetBusiService; the four mappers
 * arrive through the constructor, while the parser service is field-injected.
 */
@Service("virgoDealRuleSetBusiService")
public class VirgoDealRuleSetBusiServiceImpl implements VirgoDealRuleSetBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDealRuleSetBusiServiceImpl.class);
    private final VirgoRuleSetMapper virgoRuleSetMapper;

    private final VirgoRuleConfigMapper virgoRuleConfigMapper;

    private final VirgoRelRuleSetWfMapper virgoRelRuleSetWfMapper;

    private final VirgoFileMapper virgoFileMapper;
    @Autowired
    private VirgoRuleConfigParserService virgoRuleConfigParserService;

    public VirgoDealRuleSetBusiServiceImpl(VirgoRuleSetMapper virgoRuleSetMapper, VirgoRuleConfigMapper virgoRuleConfigMapper,
                                           VirgoRelRuleSetWfMapper virgoRelRuleSetWfMapper, VirgoFileMapper virgoFileMapper) {
        this.virgoRuleSetMapper = virgoRuleSetMapper;
        this.virgoRuleConfigMapper = virgoRuleConfigMapper;
        this.virgoRelRuleSetWfMapper = virgoRelRuleSetWfMapper;
        this.virgoFileMapper = virgoFileMapper;
    }


    /**
     * Starts from a success response and fills in ids per operation. Only the ENABLE branch can
     * return an error response instead of throwing; other failures propagate as exceptions from
     * the helpers. An operation outside the five cases returns the bare success response.
     */
    @Override
    public VirgoDealRuleSetBusiRspBO dealRuleSet(VirgoDealRuleSetBusiReqBO reqBo) {
        VirgoDealRuleSetBusiRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoDealRuleSetBusiRspBO.class);
        // Switching on an enum throws NullPointerException if getOperate returns null.
        switch (reqBo.getOperate()) {
            case ADD:
                // 1.规则及管理接口:新增规则集

                Long ruleSetId = Sequence.getInstance().nextId();

                // The id and code are generated here, before the insert, so the response can carry
                // them; the code is random uppercase text of RULE_SET_CODE_LENGTH characters.
                String ruleSetCode = RandomUtil.randomStringUpper(VirgoConstants.Other.RULE_SET_CODE_LENGTH);
                retBo.setRuleSetId(ruleSetId);
                retBo.setRuleSetCode(ruleSetCode);
                // 新增规则集信息
                this.addRuleSetInfo(ruleSetId, ruleSetCode, reqBo);

                break;
            case EDIT:
                // 2.规则及管理接口:规则集维护
                this.editRuleSetInfo(reqBo);

                // Edit makes no new id, so the request's id is echoed back.
                retBo.setRuleSetId(reqBo.getRuleSetId());
                break;
            case DELETE:
                // 3.规则及管理接口:删除规则集
                this.deleteRuleSetInfo(reqBo);

                break;
            case ENABLE:
                // 4.规则及管理接口:启用/停用规则集
                if (!this.validEnable(reqBo)) {
                    retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
                    retBo.setRespDesc("请先停用当前业务场景其他启用规则集");
                    return retBo;
                }
                this.enableRuleSet(reqBo);

                break;
            case COPY:
                // 5.规则及管理接口:复制规则集
                Long ruleSetIdCopy = Sequence.getInstance().nextId();
                // The copy gets its own id and code, generated the same way as for ADD.
                String ruleSetCodeCopy = RandomUtil.randomStringUpper(VirgoConstants.Other.RULE_SET_CODE_LENGTH);
                retBo.setRuleSetId(ruleSetIdCopy);
                retBo.setRuleSetCode(ruleSetCodeCopy);

                // copRuleSetInfo checks first that the source exists, so the lookup below finds it.
                this.copRuleSetInfo(reqBo, ruleSetIdCopy, ruleSetCodeCopy);

                // The source row is read again only to build the returned name; copRuleSetInfo has
                // already stored the copy with the same suffix.
                VirgoRuleSetPO virgoRuleSetPO = new VirgoRuleSetPO();
                virgoRuleSetPO.setRuleSetId(reqBo.getRuleSetId());
                VirgoRuleSetPO sourceRuleSetPo = virgoRuleSetMapper.getModelBy(virgoRuleSetPO);
                retBo.setRuleSetName(sourceRuleSetPo.getRuleSetName() + VirgoConstants.Other.COPY_RULE_SET_NAME_FLAG);

                break;
            default:
                break;
        }
        // Logs the whole response as JSON on every path except the early ENABLE refusal.
        log.info("规则及管理接口返回参数：{}", JSON.toJSONString(retBo));
        return retBo;
    }


    /**
     * Inserts the set row in the invalid state with the database time, then its configs. The
     * request's matching properties are copied first; id, code, state and creator fields are set
     * afterwards, so they override anything copied.
     */
    private void addRuleSetInfo(Long ruleSetId, String ruleSetCode, VirgoDealRuleSetBusiReqBO reqBo) {
        // 时间初始化为数据库时间
        Date nowTime = virgoRuleSetMapper.getDBDate();
        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        // BeanUtils.copyProperties copies every same-named readable property, null values
        // included.
        BeanUtils.copyProperties(reqBo, ruleSetPo);
        ruleSetPo.setRuleSetCode(ruleSetCode);
        ruleSetPo.setRuleSetId(ruleSetId);
        ruleSetPo.setRuleSetState(VirgoDicValue.VIRGO_STATUS_INVALID);
        ruleSetPo.setCreateTime(nowTime);
        // getUserId().toString() requires a user id; a null id throws NullPointerException before
        // the insert.
        ruleSetPo.setCreatorId(reqBo.getUserId().toString());
        ruleSetPo.setCreatorName(reqBo.getUserName());
        ruleSetPo.setBusiCenterSceneRelId(reqBo.getBusiCenterSceneRelId());
        int result = virgoRuleSetMapper.insert(ruleSetPo);
        // Fewer than one affected row counts as failure and stops before any config is written.
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "返回值小于1");
        }
        // 插入规则配置表
        this.addRuleConfigInfo(ruleSetId, nowTime, reqBo);
    }

    /**
     * Updates the set row from the request, then replaces its configuration wholesale. Every
     * config row and workflow relation for the set id is deleted and rebuilt from the request, so
     * an edit must carry the full condition list, not only the changes.
     */
    private void editRuleSetInfo(VirgoDealRuleSetBusiReqBO reqBo) {
        // 时间初始化为数据库时间
        Date nowTime = virgoRuleSetMapper.getDBDate();
        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        BeanUtils.copyProperties(reqBo, ruleSetPo);
        ruleSetPo.setUpdaterId(reqBo.getUserId().toString());
        ruleSetPo.setUpdaterName(reqBo.getUserName());
        ruleSetPo.setUpdateTime(nowTime);
        // updateById works from the ruleSetId copied out of the request; zero rows throws before
        // any config is touched.
        int result = virgoRuleSetMapper.updateById(ruleSetPo);
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "返回值小于1");
        }

        //更新规则配置，先批量删除规则配置表
        final VirgoRuleConfigPO deleteConditionPo = new VirgoRuleConfigPO();
        deleteConditionPo.setRuleSetId(reqBo.getRuleSetId());

        final VirgoRelRuleSetWfPO virgoRelRuleSetWfPO = new VirgoRelRuleSetWfPO();
        virgoRelRuleSetWfPO.setRuleSetId(reqBo.getRuleSetId());
        try {
            // Configs go before relations. Either failure is logged by message only and rethrown
            // as a business exception.
            virgoRuleConfigMapper.deleteBy(deleteConditionPo);
            virgoRelRuleSetWfMapper.deleteBy(virgoRelRuleSetWfPO);
        } catch (Exception e) {
            log.error("删除规则配置异常：{}", e.getMessage());
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "更新规则配置失败");
        }

        // 插入规则配置表
        this.addRuleConfigInfo(reqBo.getRuleSetId(), nowTime, reqBo);
    }

    /**
     * 新增规则配置
     */
    private void addRuleConfigInfo(Long ruleSetId, Date nowTime, VirgoDealRuleSetBusiReqBO reqBo) {
        // Rows are built per condition group. A null or empty conditions list writes nothing,
        // which on edit leaves the set with no configs.
        List<VirgoRuleConditionDataBO> conditions = reqBo.getConditions();

        if (!CollectionUtil.isEmpty(conditions)) {
            List<VirgoRelRuleSetWfPO> virgoRelRuleSetWfPOS = new ArrayList<>();
            // conditionId numbers only the groups that have configs, starting at 1 within this
            // call. Example: for groups A (2 configs), B (none) and C (1 config), A's rows get 1,
            // B is skipped without using a number, and C's row gets 2.
            Long conditionId = 0L;
            for (VirgoRuleConditionDataBO condition : conditions) {
                List<VirgoRuleConfigDataBO> configInfo = condition.getConfigInfo();
                if (!CollectionUtil.isEmpty(configInfo)) {
                    conditionId++;
                    // Configs are ordered by configType, then configSequence; for example (type 2,
                    // seq 1), (1, 3), (1, 2) become (1, 2), (1, 3), (2, 1). Comparator.comparing
                    // throws NullPointerException if either key is null.
                    List<VirgoRuleConfigDataBO> collect = configInfo.stream().sorted(Comparator.comparing(VirgoRuleConfigDataBO::getConfigType)
                            .thenComparing(VirgoRuleConfigDataBO::getConfigSequence)).collect(Collectors.toList());
                    ArrayList<VirgoRuleConfigPO> virgoRuleConfigPOS = new ArrayList<>();
                    for (VirgoRuleConfigDataBO dataBO : collect) {
                            VirgoRuleConfigPO configPo = new VirgoRuleConfigPO();
                            BeanUtils.copyProperties(dataBO, configPo);
                            configPo.setRuleSetId(ruleSetId);
                            // Each config gets a fresh id from Sequence, and the request's value
                            // field is stored as compareValue.
                            configPo.setRuleConfigId(Sequence.getInstance().nextId());
                            configPo.setCompareValue(dataBO.getValue());
                            configPo.setCreatorId(reqBo.getUserId().toString());
                            configPo.setCreatorName(reqBo.getUserName());
                            configPo.setCreateTime(nowTime);
                            configPo.setConditionId(conditionId);
                            List<VirgoWfDataBO> wfInfoList = dataBO.getWfInfoList();
                            // Relation rows are made only for SELECT_WF configs with a non-empty
                            // workflow list; other configs keep a null wfRelId.
                            if (dataBO.getCompareType() == VirgoConstants.CompareType.SELECT_WF && !CollectionUtils.isEmpty(wfInfoList)) {
                                for (VirgoWfDataBO wfDataBO : wfInfoList) {
                                    Long wfRelId = Sequence.getInstance().nextId();
                                    log.info("wfRelId############：{}", wfRelId);
                                    VirgoRelRuleSetWfPO virgoRelRuleSetWfPO = new VirgoRelRuleSetWfPO();
                                    virgoRelRuleSetWfPO.setRuleSetId(ruleSetId);
                                    virgoRelRuleSetWfPO.setRelId(wfRelId);
                                    virgoRelRuleSetWfPO.setWfId(wfDataBO.getWfId());
                                    virgoRelRuleSetWfPO.setWfName(wfDataBO.getWfName());
                                    virgoRelRuleSetWfPO.setWfType(wfDataBO.getWfType());
                                    virgoRelRuleSetWfPO.setWfTypeDesc(wfDataBO.getWfTypeDesc());
                                    virgoRelRuleSetWfPO.setConfigType(dataBO.getConfigType());
                                    virgoRelRuleSetWfPOS.add(virgoRelRuleSetWfPO);
                                    // 插入关联流程表
                                    configPo.setWfRelId(wfRelId);
                                    // Each relation, one per workflow and carrying the config's
                                    // configType, is inserted at once. The config's wfRelId is
                                    // reassigned on every pass, so a config with several workflows
                                    // ends up pointing at the last relation's id.
                                    virgoRelRuleSetWfMapper.insert(virgoRelRuleSetWfPO);
                                }
                            }
                            virgoRuleConfigPOS.add(configPo);
                    }
                    // A group's configs are batch-inserted after all of its relations; any
                    // exception is logged by message and becomes a business exception.
                    try {
                       // 批量插入配置表
                        virgoRuleConfigMapper.insertBatch(virgoRuleConfigPOS);
                        } catch (Exception e) {
                            log.error("规则配置信息入库异常：{}", e.getMessage());
                            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "记录规则信息失败");
                        }
                }
            }
        }
    }

    /**
     * Deletes by a single ruleSetId and/or by ruleSetIdList, whichever the request carries. At
     * least one rule set row must go, or code 6214 is thrown. Config and workflow relation rows
     * for the same ids are deleted afterwards.
     */
    private void deleteRuleSetInfo(VirgoDealRuleSetBusiReqBO reqBo) {
        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        ruleSetPo.setRuleSetId(reqBo.getRuleSetId());
        ruleSetPo.setRuleSetIdList(reqBo.getRuleSetIdList());
        // The set rows are deleted first, and configs and relations are deleted only after at
        // least one set row was removed.
        int result = virgoRuleSetMapper.deleteBy(ruleSetPo);
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "返回值小于1");
        }
        // The same single id and id list are applied to configs and relations so that their
        // deletion matches the set deletion.
        VirgoRuleConfigPO configPo = new VirgoRuleConfigPO();
        configPo.setRuleSetId(reqBo.getRuleSetId());
        configPo.setRuleSetIdList(reqBo.getRuleSetIdList());
        VirgoRelRuleSetWfPO wfPo = new VirgoRelRuleSetWfPO();
        wfPo.setRuleSetId(reqBo.getRuleSetId());
        wfPo.setRuleSetIdList(reqBo.getRuleSetIdList());
        try {
            virgoRuleConfigMapper.deleteBy(configPo);
            virgoRelRuleSetWfMapper.deleteBy(wfPo);
        } catch (Exception e) {
            log.error("删除配置信息异常：{}", e.getMessage());
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "删除配置信息失败");
        }
    }

    /**
     * Toggles the set between VIRGO_STATUS_VALID and VIRGO_STATUS_INVALID: a valid set becomes
     * invalid, and any other state becomes valid. When the set has configs, the enable flag on two
     * file rows is switched to match.
     */
    private void enableRuleSet(VirgoDealRuleSetBusiReqBO reqBo) {
        Date nowTime = virgoRuleSetMapper.getDBDate();

        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        ruleSetPo.setRuleSetId(reqBo.getRuleSetId());
        ruleSetPo = virgoRuleSetMapper.getModelBy(ruleSetPo);

        if (ObjectUtil.isEmpty(ruleSetPo)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "规则集不存在");
        }

        VirgoRuleConfigPO configPO = new VirgoRuleConfigPO();
        configPO.setRuleSetId(reqBo.getRuleSetId());

        // Only the first config's ruleId is used below, as the file id of the variable file.
        List<VirgoRuleConfigPO> configList = virgoRuleConfigMapper.getList(configPO);
        //规则变量
        VirgoFilePO variablePo = new VirgoFilePO();
        //规则结果
        VirgoFilePO resultFilePo = new VirgoFilePO();
        log.info("规则集停用启用接口ruleSetPo：{}", JSON.toJSONString(ruleSetPo));
        if (VirgoDicValue.VIRGO_STATUS_VALID.equals(ruleSetPo.getRuleSetState())) {
            log.info("进入停用规则集");
            ruleSetPo.setRuleSetState(VirgoDicValue.VIRGO_STATUS_INVALID);
            if (!CollectionUtils.isEmpty(configList)) {
                log.info("进入停用规则");
                // Disabling marks both the variable file and its result file
                // VIRGO_RULE_SET_UNABLE.
                VirgoRuleConfigPO config = configList.get(0);
                Long ruleId = config.getRuleId();
                variablePo.setFileId(ruleId);
                variablePo.setRuleSetEnable(VirgoDicValue.VIRGO_RULE_SET_UNABLE);
                //修改规则结果
                VirgoFilePO qryPo = new VirgoFilePO();
                qryPo.setFileId(ruleId);
                VirgoFilePO result = virgoFileMapper.getModelBy(qryPo);
                log.info("#########result:{}", JSON.toJSONString(result));
                // The variable file's fileAttrValue2 holds the result file's id. It is parsed with
                // Long.valueOf, so a missing file row or a non-numeric value throws before any
                // update.
                resultFilePo.setFileId(Long.valueOf(result.getFileAttrValue2()));
                resultFilePo.setRuleSetEnable(VirgoDicValue.VIRGO_RULE_SET_UNABLE);
            }
        } else {
            // Enabling mirrors the disable branch with the ENABLE flag; here the set state changes
            // after the file lookup.
            if (!CollectionUtils.isEmpty(configList)) {
                VirgoRuleConfigPO config = configList.get(0);
                Long ruleId = config.getRuleId();
                variablePo.setFileId(ruleId);
                variablePo.setRuleSetEnable(VirgoDicValue.VIRGO_RULE_SET_ENABLE);
                //修改规则结果
                VirgoFilePO qryPo = new VirgoFilePO();
                qryPo.setFileId(ruleId);
                VirgoFilePO result = virgoFileMapper.getModelBy(qryPo);
                log.info("#########result:{}", JSON.toJSONString(result));
                resultFilePo.setFileId(Long.valueOf(result.getFileAttrValue2()));
                resultFilePo.setRuleSetEnable(VirgoDicValue.VIRGO_RULE_SET_ENABLE);
            }
            ruleSetPo.setRuleSetState(VirgoDicValue.VIRGO_STATUS_VALID);
        }
        // The set row is updated before the files, but its row count is checked only after the
        // file updates. A zero-row update therefore still lets the file flags change before the
        // exception.
        int result = virgoRuleSetMapper.updateById(ruleSetPo);
        log.info("停用规则入参：{}", JSON.toJSONString(resultFilePo));
        // resultFilePo is a freshly created object and never null, so this block always runs. With no
        // configs, both file POs carry only the enable flag and a null fileId.
        if (!ObjectUtils.isEmpty(resultFilePo)) {
            log.info("停用规则");
            try {
                log.info("##########################更新规则文件入参(变量)：{}", JSON.toJSONString(variablePo));
                // Variable file first, then result file; a failure in either becomes a business
                // exception.
                virgoFileMapper.updateById(variablePo);
                log.info("###################更新规则文件入参,set：{}", JSON.toJSONString(resultFilePo));
                virgoFileMapper.updateById(resultFilePo);
            } catch (Exception e) {
                throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "规则集停启用失败");
            }
        }
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "规则集停启用失败");
        }
    }

    /**
     * Copies the set row under a new id and code, with a "(复)" name suffix and state 0. Its
     * configs and workflow relations are then copied with fresh ids and repointed to the new set;
     * each copied config's wfRelId follows its relation to the relation's fresh id. Other config
     * fields, including conditionId, are copied as stored.
     */
    private void copRuleSetInfo(VirgoDealRuleSetBusiReqBO reqBo, Long ruleSetId, String ruleSetCode) {
        VirgoRuleSetPO ruleSetPo = new VirgoRuleSetPO();
        ruleSetPo.setRuleSetId(reqBo.getRuleSetId());
        // Lookup by the source id; a missing source fails before anything is written.
        ruleSetPo = virgoRuleSetMapper.getModelBy(ruleSetPo);

        if (ObjectUtil.isEmpty(ruleSetPo)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "源规则集不存在");
        }
        // 时间初始化为数据库时间
        Date nowTime = virgoRuleSetMapper.getDBDate();

        // 复制规则集属性
        ruleSetPo.setRuleSetId(ruleSetId);
        ruleSetPo.setRuleSetCode(ruleSetCode);
        // The new row is the source row with id, code, name, state and create time replaced; other
        // fields, such as the scene and creator, are kept from the source.
        ruleSetPo.setRuleSetName(ruleSetPo.getRuleSetName() + VirgoConstants.Other.COPY_RULE_SET_NAME_FLAG);
        ruleSetPo.setRuleSetState(VirgoDicValue.VIRGO_STATUS_INVALID);
        // The database time is read a second time here rather than reusing nowTime, so the set row
        // and its configs can carry slightly different times.
        ruleSetPo.setCreateTime(virgoRuleSetMapper.getDBDate());
        int result = virgoRuleSetMapper.insert(ruleSetPo);
        if (1 > result) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "复制规则集失败");
        }

        // 复制配置属性
        VirgoRuleConfigPO ruleConfigConditionPo = new VirgoRuleConfigPO();
        ruleConfigConditionPo.setRuleSetId(reqBo.getRuleSetId());
        // Configs are read under the source id and changed in place before the batch insert.
        List<VirgoRuleConfigPO> ruleConfigPoList = virgoRuleConfigMapper.getList(ruleConfigConditionPo);
        // 源流程关联id -> 复制后的流程关联id
        Map<Long, Long> wfRelIdMap = new HashMap<>(16);
        //设置配置相关的数据
        if (CollectionUtil.isNotEmpty(ruleConfigPoList)) {
            ruleConfigPoList.forEach(item -> {
                // 更新规则集相关的 key
                item.setRuleSetId(ruleSetId);
                // 更新配置相关 key
                item.setRuleConfigId(Sequence.getInstance().nextId());
                if (item.getWfRelId() != null) {
                    // computeIfAbsent gives each distinct source wfRelId one new id, so configs
                    // that share a relation still share it. Example: two configs with wfRelId 500
                    // both get new id N, and the relation with relId 500 below picks up the same
                    // N.
                    item.setWfRelId(wfRelIdMap.computeIfAbsent(item.getWfRelId(), key -> Sequence.getInstance().nextId()));
                }

                item.setCreateTime(nowTime);
                item.setCreatorId(reqBo.getUserId().toString());
                item.setCreatorName(reqBo.getUserName());
            });
        }
        try {
            virgoRuleConfigMapper.insertBatch(ruleConfigPoList);
        } catch (Exception e) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "规则配置信息复制失败");
        }

        //规则集和流程配置表
        VirgoRelRuleSetWfPO virgoRelRuleSetWfPO = new VirgoRelRuleSetWfPO();
        virgoRelRuleSetWfPO.setRuleSetId(reqBo.getRuleSetId());
        // Relations are read after the configs, so the map already holds a new id for every
        // relation that a config references.
        List<VirgoRelRuleSetWfPO> ruleSetWfMapperList = virgoRelRuleSetWfMapper.getList(virgoRelRuleSetWfPO);
        if (!CollectionUtils.isEmpty(ruleSetWfMapperList)) {
            ruleSetWfMapperList.forEach(item -> {
                // Relations that no config points to still get a fresh id through computeIfAbsent.
                item.setRelId(wfRelIdMap.computeIfAbsent(item.getRelId(), key -> Sequence.getInstance().nextId()));
                item.setRuleSetId(ruleSetId);
            });
        }
        try {
            virgoRelRuleSetWfMapper.insertBatch(ruleSetWfMapperList);
        } catch (Exception e) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "规则集关联流程配置复制失败");
        }

    }

    /**
     * 校验启用是否可用
     *
     * @return true or false
     */
    private boolean validEnable(VirgoDealRuleSetBusiReqBO reqBo) {
        // Decides whether a toggle may proceed by scanning every set in the same business scene as
        // the requested one.
        VirgoRuleSetPO ruleSetQryPo = new VirgoRuleSetPO();
        ruleSetQryPo.setRuleSetId(reqBo.getRuleSetId());
        VirgoRuleSetPO ruleSetQryModel = virgoRuleSetMapper.getModelBy(ruleSetQryPo);
        Long busiCenterSceneRelId = ruleSetQryModel.getBusiCenterSceneRelId();
        VirgoRuleSetPO checkNumQryPo = new VirgoRuleSetPO();
        checkNumQryPo.setBusiCenterSceneRelId(busiCenterSceneRelId);
        // If the scene query returns no rows, the data is treated as inconsistent and the method
        // throws instead of answering.
        List<VirgoRuleSetPO> list = virgoRuleSetMapper.getList(checkNumQryPo);
        if (!CollectionUtils.isEmpty(list)) {
            // Any other set in the scene with state 1 blocks the toggle; the requested set itself
            // is excluded. Example: with sets 10 (state 1) and 11 (state 0) in one scene, toggling
            // 11 returns false and toggling 10 returns true.
            List<VirgoRuleSetPO> collect = list.stream().filter(bo -> bo.getRuleSetState() == 1 && !bo.getRuleSetId().equals(reqBo.getRuleSetId())).collect(Collectors.toList());
            if (collect.size() > 0) {
                return false;
            } else {
                return true;
            }
        } else {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION, "数据异常，启用失败");
        }

    }

}
