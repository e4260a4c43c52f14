/*
 * Serves paged rule-set queries. getRuleSet builds a page object through getPage, copies the
 * request's matching properties into a rule-set condition, and fetches one page of rule sets. Each
 * returned row is copied into a data object and gets a state description from a dictionary map,
 * which getDicMap loads once per call. Each row also gets a workflow link count from one extra
 * mapper query. Paging numbers are read back from the same page object after the list query, and
 * the response is created as a success and not changed afterwards.
 */
package com.zenronix.virgo.service.rule.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoRelRuleSetWfMapper;
import com.zenronix.virgo.dao.VirgoRuleSetMapper;
import com.zenronix.virgo.dao.po.VirgoRelRuleSetWfPO;
import com.zenronix.virgo.dao.po.VirgoRuleSetPO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetDataBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetPageQryReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoRuleSetPageQryRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.rule.VirgoRuleSetPageQryService;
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

/**
 *
 * 规则集合分页查询
 *
 **/
@Service("virgoRuleSetPageQryService")
public class VirgoRuleSetPageQryServiceImpl implements VirgoRuleSetPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRuleSetPageQryServiceImpl.class);

    private final VirgoRuleSetMapper virgoRuleSetMapper;

    private final VirgoDictionaryBusiService virgoDictionaryBusiService;

    private final VirgoRelRuleSetWfMapper virgoRelRuleSetWfMapper;

    public VirgoRuleSetPageQryServiceImpl(VirgoRuleSetMapper virgoRuleSetMapper, VirgoDictionaryBusiService virgoDictionaryBusiService, VirgoRelRuleSetWfMapper virgoRelRuleSetWfMapper) {
        this.virgoRuleSetMapper = virgoRuleSetMapper;
        this.virgoDictionaryBusiService = virgoDictionaryBusiService;
        this.virgoRelRuleSetWfMapper = virgoRelRuleSetWfMapper;
    }

    /**
     * 规则集合分页查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoRuleSetPageQryRspBO getRuleSet(VirgoRuleSetPageQryReqBO reqBO) {
        VirgoRuleSetPageQryRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoRuleSetPageQryRspBO.class);

        // 设置分页数据
        VirgoPageDataBO<VirgoRuleSetDataBO> data = new VirgoPageDataBO<>();
        retBo.setData(data);
        // The response holds this empty list from the start, so an empty result yields an empty
        // rows list rather than null.
        List<VirgoRuleSetDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        Page<VirgoRuleSetPO> page = this.getPage(reqBO);
        // pageNo is the clamped value from getPage, so a request with pageNo 0 reports page 1.
        data.setPageNo(page.getPageNo());

        // 构造数据库查询条件
        VirgoRuleSetPO conditionPo = new VirgoRuleSetPO();
        BeanUtils.copyProperties(reqBO, conditionPo);
        // page travels with the condition into the query, and recordsTotal and total below are
        // read from page only after this call has received it.
        List<VirgoRuleSetPO> ruleSetPoList = virgoRuleSetMapper.getListPage(conditionPo, page);
        if (CollectionUtil.isNotEmpty(ruleSetPoList)) {
            // The map is loaded once per call and only when rows exist; if the dictionary call
            // fails the map is empty and every ruleSetStateDesc stays null.
            Map<String, String> dicMap = this.getDicMap();
            rows = ruleSetPoList.stream().map(po -> {
                VirgoRuleSetDataBO dataBo = new VirgoRuleSetDataBO();
                BeanUtils.copyProperties(po, dataBo);
                // States are looked up by their string form, so state 1 matches the dictionary key
                // "1"; a state missing from the map leaves the description null.
                dataBo.setRuleSetStateDesc(dicMap.get(dataBo.getRuleSetState().toString()));

                // 查询审批流关联配置个数
                VirgoRelRuleSetWfPO virgoRelRuleSetWfPO = new VirgoRelRuleSetWfPO();
                virgoRelRuleSetWfPO.setRuleSetId(po.getRuleSetId());
                // There is one count query per row, so a page of 10 rule sets issues 10 extra
                // queries.
                int checkBy = virgoRelRuleSetWfMapper.getCheckBy(virgoRelRuleSetWfPO);
                dataBo.setRelNum(checkBy);
                return dataBo;
            }).collect(Collectors.toList());
            data.setRows(rows);
        }

        // 设置分页相关参数
        data.setRecordsTotal(page.getTotalCount());
        data.setTotal(page.getTotalPages());
        return retBo;
    }

    /**
     * 获取字典中文释义
     *
     * @return 字典中文释义
     */
    private Map<String, String> getDicMap() {
        VirgoDictionaryBusiReqBO dicReqBo = new VirgoDictionaryBusiReqBO();
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.RULE_SET_STATE);
        dicReqBo.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicRspBo = virgoDictionaryBusiService.getDicMap(dicReqBo);
        // Any non-success code falls back to an empty map rather than failing the page query.
        if (VirgoRspConstants.RESP_CODE_SUCCESS.equals(dicRspBo.getRespCode())) {
            return dicRspBo.getDicMaps().get(VirgoConstants.DictionaryPCode.RULE_SET_STATE);
        }
        return new HashMap<>(1);
    }


    /**
     * 构造分页对象
     *
     * @param reqBO
     * @return
     */
    private Page<VirgoRuleSetPO> getPage(VirgoRuleSetPageQryReqBO reqBO) {
        Page<VirgoRuleSetPO> page;
        // Page numbers above 1 are used directly; a size below 1 becomes 10, as in the default
        // branch.
        if (1 < reqBO.getPageNo()) {
            page = new Page(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page();
            // 设置默认分页数据
            BeanUtils.copyProperties(reqBO, page);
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
