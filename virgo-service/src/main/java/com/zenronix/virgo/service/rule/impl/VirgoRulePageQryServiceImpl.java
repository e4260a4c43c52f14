/*
 * Serves a paged list of valid variable-type files as rules, with display data filled in.
 * getRulePage builds a query condition from the request and fetches one page through
 * virgoFileMapper. It then batch-loads the valid fields of those files, the busi-center
 * dictionary, the paths of linked rule files and, for rule-set queries, the ids of rules already
 * linked, and assembles one VirgoRuleDataBO per file. getPage normalizes the paging input, and
 * buildFilePath rewrites stored paths according to the configured plugin.file.type.
 */
package com.zenronix.virgo.service.rule.impl;

import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoCommonConstants;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.dao.VirgoFieldMapper;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRuleConfigMapper;
import com.zenronix.virgo.dao.po.VirgoFieldPO;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRulePageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRulePageQryRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.rule.VirgoRulePageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("virgoRulePageQryService")
public class VirgoRulePageQryServiceImpl implements VirgoRulePageQryService {

    /**
     * 文件路径
     */
    @Value("${file.access.url:}")
    private String fileAccessUrl;

    /**
     * Compared case-insensitively with the FastDFS file-type constant in buildFilePath to decide
     * whether stored paths are rewritten.
     */
    @Value("${plugin.file.type}")
    private String pluginFileType;

    private VirgoFileMapper virgoFileMapper;

    private VirgoFieldMapper virgoFieldMapper;

    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    private VirgoRuleConfigMapper ruleConfigMapper;

    public VirgoRulePageQryServiceImpl(VirgoFileMapper virgoFileMapper, VirgoDictionaryBusiService virgoDictionaryBusiService,
                                       VirgoFieldMapper virgoFieldMapper, VirgoRuleConfigMapper ruleConfigMapper) {
        this.virgoFileMapper = virgoFileMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
        this.virgoFieldMapper = virgoFieldMapper;
        this.ruleConfigMapper = ruleConfigMapper;
    }

    /**
     * The response is a success even when nothing matches: rows starts empty and pageNo is set
     * first, but total and recordsTotal are filled only after a non-empty page, so an empty result
     * leaves them unset.
     */
    @Override
    public VirgoRulePageQryRspBO getRulePage(VirgoRulePageQryReqBO reqBo) {
        VirgoRulePageQryRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRulePageQryRspBO.class);

        VirgoPageDataBO<VirgoRuleDataBO> data = new VirgoPageDataBO<>();
        List<VirgoRuleDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        retBo.setData(data);

        // The same Page instance goes to getListPage and is read again at the end for the totals,
        // so it must not be replaced between those two points.
        Page<VirgoFilePO> page = getPage(reqBo);
        data.setPageNo(page.getPageNo());

        VirgoFilePO conditionPo = new VirgoFilePO();
        // Same-named request properties are copied first. The explicit setters that follow
        // override them, so the fixed type, valid state and create_time DESC order always win.
        // ruleSetQryFlag is copied too, so a rule-set query leaves linked rules out before paging.
        BeanUtils.copyProperties(reqBo, conditionPo);
        conditionPo.setProjectId(reqBo.getProjectId());
        conditionPo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        conditionPo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        conditionPo.setFileName(reqBo.getRuleName());
        conditionPo.setFileAttrValue1(reqBo.getBusiCenterCode());
        conditionPo.setOrderBy("create_time DESC");

        List<VirgoFilePO> filePOS = virgoFileMapper.getListPage(conditionPo, page);
        if (CollectionUtils.isEmpty(filePOS)) {
            return retBo;
        }

        // 查询字段列表
        List<Long> fileIdList = filePOS.stream().map(VirgoFilePO::getFileId).collect(Collectors.toList());
        // Only fields in the valid state are loaded, with one query for the whole page rather than
        // one per file.
        List<VirgoFieldPO> fieldPoList = virgoFieldMapper.getListByFileIds(fileIdList, VirgoDicValue.VIRGO_STATUS_VALID);

        // 构造成<文件id，list<fieldPo>>
        Map<Long, List<VirgoFieldPO>> fieldListMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fieldPoList)) {
            // Files with no valid fields get no key here, so the containsKey check in the loop
            // leaves their input and output lists empty.
            fieldListMap = fieldPoList.stream().collect(Collectors.groupingBy(VirgoFieldPO::getFileId));
        }

        // 业务中心字典表
        Map<String, String> dicMap = getDicMap();
        // 规则文件文件id
        List<Long> ruleFileId = filePOS.stream().filter(item -> !StringUtils.isEmpty(item.getFileAttrValue2())).map(item -> Long.parseLong(item.getFileAttrValue2())).collect(Collectors.toList());
        // Keys are fileId.toString(), but lookups use the raw fileAttrValue2 text, so a stored
        // "042" parses to id 42 yet misses key "42" and yields a null path; non-numeric text makes
        // parseLong throw and fails the request.
        Map<String, String> ruleFileMap = new HashMap<>();
        // No batch query is made when no file on the page links a rule file.
        if(!CollectionUtils.isEmpty(ruleFileId)) {
            List<VirgoFilePO> ruleFiles = virgoFileMapper.getModelByBatchId(ruleFileId);
            ruleFileMap = ruleFiles.stream().collect(Collectors.toMap(item -> item.getFileId().toString(), VirgoFilePO::getFilePath));
        }

        // 查询已关联规则集的规则id
        List<Long> ruleIds = new ArrayList<>();
        // selectRuleId takes no filter, so it loads every linked rule id; it runs only when the
        // request flag is present and true.
        if (!ObjectUtils.isEmpty(reqBo.isRuleSetQryFlag()) && reqBo.isRuleSetQryFlag()) {
            ruleIds = ruleConfigMapper.selectRuleId();
        }

        for(VirgoFilePO item : filePOS) {
            List<VirgoFieldDataBO> inFieldDataList = new ArrayList<>();
            List<VirgoFieldDataBO> outFieldDataList = new ArrayList<>();
            VirgoRuleDataBO dataBo = new VirgoRuleDataBO();
            BeanUtils.copyProperties(item, dataBo);
            dataBo.setBusiCenter(item.getFileAttrValue1()); // 业务中心的编码
            // A busi-center code with no dictionary entry leaves the description null.
            dataBo.setBusiCenterDesc(dicMap.get(item.getFileAttrValue1())); //业务中心的描述
            if (!StringUtils.isEmpty(item.getFileAttrValue2())) {
                // A rule file missing from the batch result hands buildFilePath a null, which it
                // returns unchanged.
                dataBo.setRuleFilePath(buildFilePath(ruleFileMap.get(item.getFileAttrValue2()))); // 文件路径
                dataBo.setRuleFileId(Long.valueOf(item.getFileAttrValue2())); //文件id
            }
            dataBo.setUpdateOperName(item.getUpdateOperName());
            if(fieldListMap.containsKey(item.getFileId())) {
                List<VirgoFieldPO> inFieldPoList = new ArrayList<>();
                List<VirgoFieldPO> outFieldPoList = new ArrayList<>();
                for(VirgoFieldPO fieldPo : fieldListMap.get(item.getFileId())) {
                    // fileAttrValue1 is matched by substring. A value containing both "1" and "0"
                    // puts the field in both the input and output lists. A null value puts it in neither.
                    if(StrUtil.contains(fieldPo.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_REQUEST)) {
                        inFieldPoList.add(fieldPo);
                    }
                    if(StrUtil.contains(fieldPo.getFileAttrValue1(), VirgoDicValue.VIRGO_FIELD_PARAM_TYPE_RESPONSE)) {
                        outFieldPoList.add(fieldPo);
                    }
                }
                // The JSON round trip converts each PO into a VirgoFieldDataBO by matching
                // property names; properties the BO lacks are dropped.
                inFieldDataList = JSON.parseArray(JSON.toJSONString(inFieldPoList), VirgoFieldDataBO.class);
                outFieldDataList = JSON.parseArray(JSON.toJSONString(outFieldPoList), VirgoFieldDataBO.class);
            }
            dataBo.setInFieldDataList(inFieldDataList);
            dataBo.setOutFieldDataList(outFieldDataList);

            // 规则集查询时跳过已关联规则集的规则
            if (!ObjectUtils.isEmpty(reqBo.isRuleSetQryFlag()) && reqBo.isRuleSetQryFlag()
                    && !CollectionUtils.isEmpty(ruleIds) && ruleIds.contains(dataBo.getFileId())) {
                // The paged query has already left these out; this skips only a rule linked
                // between the two queries.
                continue;
            }
            rows.add(dataBo);
        }
        // Totals come from the Page after the query and are not reduced by rows skipped above, so
        // a page can hold fewer rows than recordsTotal implies.
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());

        return retBo;
    }

    /**
     * Example: pageNo 3 with pageSize 0 gives Page(3, 10); pageNo 0 with pageSize 20 copies both
     * values and then raises the page number, giving page 1 of size 20.
     */
    private Page<VirgoFilePO> getPage(VirgoRulePageQryReqBO reqBo) {
        Page<VirgoFilePO> page;
        // For pages after the first, the request's page number is used as given. Otherwise values
        // below 1 fall back to page 1; a size below 1 falls back to 10.
        if (1 < reqBo.getPageNo()) {
            page = new Page<>(reqBo.getPageNo(), 1 > reqBo.getPageSize() ? 10 : reqBo.getPageSize());
        } else {
            page = new Page<>();
            BeanUtils.copyProperties(reqBo, page);
            if (1 > page.getPageNo()) {
                page.setPageNo(1);
            }
            if (1 > page.getPageSize()) {
                page.setPageSize(10);
            }
        }

        return page;
    }

    /**
     * 查询业务中心字典数据
     * @return
     */
    private Map<String, String> getDicMap() {
        // Requests only the busi-center code and returns its inner code-to-description map; the
        // caller reads that map with get, so it relies on the entry being present.
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.BUSI_CENTER);
        VirgoDictionaryBusiReqBO busiReqBO = new VirgoDictionaryBusiReqBO();
        busiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO busiRetBO = virgoDictionaryBusiService.getDicMap(busiReqBO);
        return busiRetBO.getDicMaps()
                .get(VirgoConstants.DictionaryPCode.BUSI_CENTER);
    }

    /**
     * With FastDFS configured, each COMMA constant in the path is replaced by the SLASH constant;
     * for any other type, and for null input, the path is returned as is.
     */
    public String buildFilePath(String filePath) {
        String accessUrl = filePath;
        if(accessUrl != null && VirgoCommonConstants.FileService.FILE_TYPE_FASTDFS.equalsIgnoreCase(pluginFileType)) {
            accessUrl = accessUrl.replace(VirgoConstants.FileConstants.COMMA, VirgoConstants.FileConstants.SLASH);
        }
        return accessUrl;
    }
}
