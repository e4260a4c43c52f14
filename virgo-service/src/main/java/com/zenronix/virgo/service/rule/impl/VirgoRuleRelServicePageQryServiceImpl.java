/*
 * Serves a paged list of rule-to-service relations with display names filled in. qryRelation
 * copies the request into a condition and pages relations through virgoRelRuleServiceMapper,
 * newest first. It then batch-loads rule names from virgoFileMapper and the service-code and
 * rule-type dictionaries, and maps each relation to a VirgoRuleRelServiceDataBO. getPage
 * normalizes paging input the same way as the rule page query, and the same Page object carries
 * the totals back out.
 */
package com.zenronix.virgo.service.rule.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoRelRuleServiceMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.dao.po.VirgoRelRuleServicePO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServiceDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServicePageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleRelServicePageQryRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.rule.VirgoRuleRelServicePageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("virgoRuleRelServicePageQryService")
public class VirgoRuleRelServicePageQryServiceImpl implements VirgoRuleRelServicePageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRuleRelServicePageQryServiceImpl.class);
    private VirgoRelRuleServiceMapper virgoRelRuleServiceMapper;

    private VirgoFileMapper virgoFileMapper;

    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    public VirgoRuleRelServicePageQryServiceImpl(VirgoRelRuleServiceMapper virgoRelRuleServiceMapper, VirgoFileMapper virgoFileMapper,
                                                 VirgoDictionaryBusiService virgoDictionaryBusiService) {
        this.virgoRelRuleServiceMapper = virgoRelRuleServiceMapper;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
    }

    /**
     * Returns a success response whenever nothing throws; an empty page is logged and returned
     * with empty rows and only pageNo set.
     */
    @Override
    public VirgoRuleRelServicePageQryRspBO qryRelation(VirgoRuleRelServicePageQryReqBO reqBo) {
        VirgoRuleRelServicePageQryRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleRelServicePageQryRspBO.class);

        /* 初始化数据 */
        VirgoPageDataBO<VirgoRuleRelServiceDataBO> data = new VirgoPageDataBO<>();
        retBo.setData(data);
        List<VirgoRuleRelServiceDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        Page<VirgoRelRuleServicePO> page = getPage(reqBo);
        data.setPageNo(page.getPageNo());

        // 构造查询参数开始查询
        VirgoRelRuleServicePO conditionPo = new VirgoRelRuleServicePO();
        // Every same-named request property becomes a query condition; only the ordering is fixed
        // afterwards.
        BeanUtils.copyProperties(reqBo, conditionPo);
        conditionPo.setOrderBy("rel.create_time DESC");
        List<VirgoRelRuleServicePO> relationList = virgoRelRuleServiceMapper.getListPage(conditionPo, page);
        if (CollectionUtils.isEmpty(relationList)) {
            log.info("没有查询到关系信息");
            return retBo;
        }

        /* 查询服务类型与处理类型的字典 */
        Map<String, Map<String, String>> dicMap = getDicMap();

        /* 查询规则信息 */
        List<Long> ids = relationList.stream().map(item -> item.getRuleId()).collect(Collectors.toList());
        // Rule ids are taken from this page only, so one batch query covers every row; a rule
        // shared by several relations is listed once per relation.
        List<VirgoFilePO> pos = virgoFileMapper.getModelByBatchId(ids);
        Map<Long, String> ruleMap = new HashMap<>(16);
        if (!CollectionUtils.isEmpty(pos)) {
            // A rule absent from the batch result leaves ruleName null for its relation.
            ruleMap = pos.stream().collect(Collectors.toMap(VirgoFilePO::getFileId, VirgoFilePO::getFileName));
        }
        for (VirgoRelRuleServicePO item : relationList) {
            VirgoRuleRelServiceDataBO dataBO = new VirgoRuleRelServiceDataBO();
            BeanUtils.copyProperties(item, dataBO);
            dataBO.setRuleName(ruleMap.get(dataBO.getRuleId()));
            // Service names come from the SERVICE_CODE dictionary and rule-type descriptions from
            // the RULE_TYPE dictionary keyed by dealType; a code without an entry yields null.
            dataBO.setServiceName(dicMap.get(VirgoConstants.DictionaryPCode.SERVICE_CODE).get(dataBO.getServiceCode()));
            dataBO.setRuleTypeDesc(dicMap.get(VirgoConstants.DictionaryPCode.RULE_TYPE).get(dataBO.getDealType()));
            rows.add(dataBO);
        }
        // Totals are read from the Page only after getListPage has run with it.
        data.setRecordsTotal(page.getTotalCount());
        data.setTotal(page.getTotalPages());

        return retBo;
    }

    /**
     * 查询相关字典
     * 1。服务编码
     * 2。处理类型
     * @return
     */
    private Map<String, Map<String, String>> getDicMap() {
        // Both pCodes are fetched in one call, and the outer map that comes back is keyed by
        // pCode, which is how qryRelation picks each inner code-to-text map.
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.SERVICE_CODE);
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_TYPE);
        VirgoDictionaryBusiReqBO busiReqBO = new VirgoDictionaryBusiReqBO();
        busiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO busiRetBO = virgoDictionaryBusiService.getDicMap(busiReqBO);
        return busiRetBO.getDicMaps();
    }

    /**
     * Example: pageNo 2 with pageSize -1 gives Page(2, 10); pageNo 1 with pageSize 0 copies the
     * request values and then sets the size to 10.
     */
    private Page<VirgoRelRuleServicePO> getPage(VirgoRuleRelServicePageQryReqBO reqBo) {
        Page<VirgoRelRuleServicePO> page;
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

}
