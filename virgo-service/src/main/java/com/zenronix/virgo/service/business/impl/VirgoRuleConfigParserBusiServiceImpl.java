/*
 * Turns stored rule configuration rows into rule file content and saves it. Both public methods
 * load the config rows for the requested rule set ids and group them by rule id. They then load
 * the file rows by those same ids, build each rule's text with generateRuleContent, upload the
 * text under the project's rule catalog, and write the content and new path back. parserRuleConfig
 * saves row by row and also copies content and path to the linked DRL row. If no config rows are
 * found, an error response is returned before any file is touched.
 */
package com.zenronix.virgo.service.business.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRuleConfigMapper;
import com.zenronix.virgo.dao.VirgoRuleSetMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoRuleConfigPO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.enums.VirgoRuleConfigEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRuleConfigParserBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRuleConfigParserBusiRspBO;
import com.zenronix.virgo.service.business.VirgoRuleConfigParserBusiService;
import com.zenronix.virgo.util.VirgoFileUtils;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.util.generator.VirgoRuleParseUtil;
import com.zenronix.virgo.util.generator.entity.VirgoRuleConfigEntity;
import com.zenronix.virgo.util.generator.entity.VirgoRuleEntity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("virgoRuleConfigParserBusiService")
public class VirgoRuleConfigParserBusiServiceImpl implements VirgoRuleConfigParserBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRuleConfigParserBusiServiceImpl.class);

    private final VirgoRuleConfigMapper virgoRuleConfigMapper;
    private final VirgoFileMapper virgoFileMapper;
    private final VirgoFileUtils virgoFileUtils;
    private final VirgoRuleSetMapper virgoRuleSetMapper;

    public VirgoRuleConfigParserBusiServiceImpl(VirgoRuleConfigMapper virgoRuleConfigMapper, VirgoFileMapper virgoFileMapper, VirgoFileUtils virgoFileUtils, VirgoRuleSetMapper virgoRuleSetMapper) {
        this.virgoRuleConfigMapper = virgoRuleConfigMapper;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoFileUtils = virgoFileUtils;
        this.virgoRuleSetMapper = virgoRuleSetMapper;
    }

    /**
     * Saves with one batch update; otherwise it follows the same steps as parserRuleConfig,
     * grouping the configs by rule id, the id the rule files are looked up by.
     */
    public VirgoRuleConfigParserBusiRspBO parserRuleConfig2(VirgoRuleConfigParserBusiReqBO reqBo) {
        VirgoRuleConfigParserBusiRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleConfigParserBusiRspBO.class);
        VirgoRuleConfigPO configConditionPo = new VirgoRuleConfigPO();
        configConditionPo.setRuleSetIdList(reqBo.getRuleSetIdList());
        // The rule set id list is the only filter set on the query condition.
        List<VirgoRuleConfigPO> ruleConfigPos = virgoRuleConfigMapper.getList(configConditionPo);
        if (CollectionUtil.isEmpty(ruleConfigPos)) { // 如果没有规则配置信息
            log.info("根据入参查询规则配置信息为空。");
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("未查询到规则配置信息");
            return retBo;
        }
        // 先分类 再解析
        Map<Long, List<VirgoRuleConfigPO>> ruleConfigGroup = ruleConfigPos.stream().collect(Collectors.groupingBy(VirgoRuleConfigPO::getRuleId));
        // The group keys are rule ids, passed as file ids to the batch lookup.
        List<VirgoFilePO> ruleFileInfos = virgoFileMapper.getModelByBatchId(new ArrayList<>(ruleConfigGroup.keySet()));
        // Keying by file id lets each rule group find its file row. If two rows share a file id,
        // Collectors.toMap throws IllegalStateException.
        Map<Long, VirgoFilePO> ruleFileInfoGroup = ruleFileInfos.stream().collect(Collectors.toMap(VirgoFilePO::getFileId, Function.identity()));

        for (Iterator<Map.Entry<Long, List<VirgoRuleConfigPO>>> configIterator = ruleConfigGroup.entrySet().iterator(); configIterator.hasNext(); ) {
            Map.Entry<Long, List<VirgoRuleConfigPO>> entry = configIterator.next();
            // The file row is changed in place: generated text goes into fileAttrValue3, which the
            // upload step below reads back.
            VirgoFilePO ruleFilePo = ruleFileInfoGroup.get(entry.getKey());
            String ruleContent = generateRuleContent(ruleFilePo, entry.getValue());
            log.info("解析后的规则文件内容：{}", ruleContent);
            ruleFilePo.setFileAttrValue3(ruleContent);
            ruleFileInfoGroup.put(entry.getKey(), ruleFilePo);
        }
        ruleFileInfoGroup.values().forEach(item -> {
            // The text is encoded as UTF-8. The save directory is the project id, a slash, then
            // the rule catalog path; project 12 gives 12/ followed by that path.
            InputStream fileInputStream = IoUtil.toStream(item.getFileAttrValue3(), StandardCharsets.UTF_8);
            String savePath = item.getProjectId() + "/" + VirgoEnum.FileCatalog.RULE_FILE_CATALOG.getPath();
            // uploadFile returns the stored path, which replaces the row's file path so the
            // database write records the new location.
            savePath = virgoFileUtils.uploadFile(savePath, VirgoEnum.FileSuffix.RULE_FILE_SUFFIX.getSuffix(), fileInputStream, item.getFileName());
            item.setFilePath(savePath);
        });

        // Any failure in the batch update becomes a business exception with a fixed message and no
        // cause attached.
        try { // 入库
            virgoFileMapper.updateRuleContentBatch(new ArrayList<>(ruleFileInfoGroup.values()));
        } catch (Exception e) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_CONFIG_PARSER_SERVICE_BUSI_EXCEPTION, "规则内容入库异常");
        }

        return retBo;
    }

    @Override
    public VirgoRuleConfigParserBusiRspBO parserRuleConfig(VirgoRuleConfigParserBusiReqBO reqBo) {
        VirgoRuleConfigParserBusiRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleConfigParserBusiRspBO.class);
        VirgoRuleConfigPO configConditionPo = new VirgoRuleConfigPO();
        configConditionPo.setRuleSetIdList(reqBo.getRuleSetIdList());
        List<VirgoRuleConfigPO> ruleConfigPos = virgoRuleConfigMapper.getList(configConditionPo);
        // Logged before the empty check, so an empty lookup is logged too.
        log.info("规则集ID：{}规则集配置信息：{}", JSON.toJSONString(reqBo.getRuleSetIdList()), JSON.toJSONString(ruleConfigPos));
        if (CollectionUtil.isEmpty(ruleConfigPos)) { // 如果没有规则配置信息
            log.info("根据入参查询规则配置信息为空。");
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("未查询到规则配置信息");
            return retBo;
        }
        // 先分类 再解析
        Map<Long, List<VirgoRuleConfigPO>> ruleConfigGroup = ruleConfigPos.stream().collect(Collectors.groupingBy(VirgoRuleConfigPO::getRuleId));
        List<VirgoFilePO> ruleFileInfos = virgoFileMapper.getModelByBatchId(new ArrayList<>(ruleConfigGroup.keySet()));
        Map<Long, VirgoFilePO> ruleFileInfoGroup = ruleFileInfos.stream().collect(Collectors.toMap(VirgoFilePO::getFileId, Function.identity()));

        for (Iterator<Map.Entry<Long, List<VirgoRuleConfigPO>>> configIterator = ruleConfigGroup.entrySet().iterator(); configIterator.hasNext(); ) {
            Map.Entry<Long, List<VirgoRuleConfigPO>> entry = configIterator.next();
            VirgoFilePO ruleFilePo = ruleFileInfoGroup.get(entry.getKey());
            String ruleContent = generateRuleContent(ruleFilePo, entry.getValue());
            log.info("解析后的规则文件内容:{}", ruleContent);
            ruleFilePo.setFileAttrValue3(ruleContent);
            ruleFileInfoGroup.put(entry.getKey(), ruleFilePo);
        }
        // Every rule file is uploaded before any database write starts.
        ruleFileInfoGroup.values().forEach(item -> {
            InputStream fileInputStream = IoUtil.toStream(item.getFileAttrValue3(), StandardCharsets.UTF_8);
            String savePath = item.getProjectId() + "/" + VirgoEnum.FileCatalog.RULE_FILE_CATALOG.getPath();
            savePath = virgoFileUtils.uploadFile(savePath, VirgoEnum.FileSuffix.RULE_FILE_SUFFIX.getSuffix(), fileInputStream, item.getFileName());
            item.setFilePath(savePath);
        });

        try { // 入库
            Set<Map.Entry<Long, VirgoFilePO>> entries = ruleFileInfoGroup.entrySet();
            // Each file row is written on its own, followed by its linked DRL row if there is one.
            // An exception on any row ends the loop, so later rows are not written.
            for (Map.Entry<Long, VirgoFilePO> entry : entries) {
                VirgoFilePO value = entry.getValue();
                virgoFileMapper.updateById(value);
                // The rule's DRL file row (id in fileAttrValue2) keeps the same content and path,
                // since syncDrl uploads that row's content again and deploy packs that path.
                if (StrUtil.isNotEmpty(value.getFileAttrValue2())) {
                    VirgoFilePO ruleFile = new VirgoFilePO();
                    // fileAttrValue2 holds the DRL row id as text. A non-numeric value makes
                    // Long.valueOf throw NumberFormatException, which the catch below wraps.
                    ruleFile.setFileId(Long.valueOf(value.getFileAttrValue2()));
                    ruleFile.setFileAttrValue3(value.getFileAttrValue3());
                    ruleFile.setFilePath(value.getFilePath());
                    virgoFileMapper.updateById(ruleFile);
                }
            }
        } catch (Exception e) {
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_CONFIG_PARSER_SERVICE_BUSI_EXCEPTION, "c" + e.getMessage());
        }

        return retBo;
    }


    // 生成规则文件内容
    private String generateRuleContent(VirgoFilePO ruleInfo, List<VirgoRuleConfigPO> config) {
        log.info("#############ruleInfo############:{}", JSON.toJSONString(ruleInfo));
        Map<Integer, List<VirgoRuleConfigEntity>> ruleConfigMap = config.stream()
                .map(item -> {
                    VirgoRuleConfigEntity entity = new VirgoRuleConfigEntity();
                    BeanUtils.copyProperties(item, entity);
                    // Maps the stored comparator code to the enum constant the parser reads.
                    entity.setConfigEnum(VirgoRuleConfigEnum.getByCode(item.getComparator()));
                    return entity;
                })
                .sorted(Comparator.comparing(VirgoRuleConfigEntity::getConfigType).thenComparing(VirgoRuleConfigEntity::getConfigSequence))
                .collect(Collectors.groupingBy(VirgoRuleConfigEntity::getConfigType));
        VirgoRuleEntity ruleEntity = VirgoRuleEntity.builder()
                .ruleName(ruleInfo.getFileName())
                .ifConfig(ruleConfigMap.get(VirgoDicValue.VIRGO_CONFIG_TYPE_IF))
                .thenConfig(ruleConfigMap.get(VirgoDicValue.VIRGO_CONFIG_TYPE_THEM))
                .otherConfig(ruleConfigMap.get(VirgoDicValue.VIRGO_CONFIG_TYPE_OTHER))
                .build();
        Object ruleContent = null;
        // Only the parse call is inside the try, and the original exception is kept as the cause.
        try {
            ruleContent = VirgoRuleParseUtil.parse(ruleEntity);
        } catch (Exception e) {
            // A parsing failure is reported with its cause.
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_CONFIG_PARSER_SERVICE_BUSI_EXCEPTION, "规则解析异常：" + e.getMessage(), e);
        }
        // The parser returns an Object, and its toString is the file content that gets saved and
        // uploaded.
        return ruleContent.toString();
    }

}
