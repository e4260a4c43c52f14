/*
 * Builds one page of recycle records for display. It normalizes the paging input, queries the
 * mapper for records in the valid recycle state, and turns each record into a data object labelled
 * from a dictionary lookup. The response is created as a success up front with an empty rows list
 * already attached, so rows added later show up in it and the early-return path still returns a
 * well-formed body.
 */
package com.zenronix.virgo.service.recycle.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.dao.VirgoRecycleMapper;
import com.zenronix.virgo.dao.po.VirgoRecyclePO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.recycle.bo.VirgoQryRecycleListPageReqBO;
import com.zenronix.virgo.model.recycle.bo.VirgoQryRecycleListPageRspBO;
import com.zenronix.virgo.model.recycle.bo.VirgoRecycleDataBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.recycle.VirgoRecyclePageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("virgoRecyclePageQryService")
public class VirgoRecyclePageQryServiceImpl implements VirgoRecyclePageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRecyclePageQryServiceImpl.class);

    @Autowired
    private VirgoRecycleMapper virgoRecycleMapper;

    @Autowired
    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    @Override
    public VirgoQryRecycleListPageRspBO qryRecyclePageList(VirgoQryRecycleListPageReqBO reqBO) {

        VirgoQryRecycleListPageRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryRecycleListPageRspBO.class);
        VirgoPageDataBO<VirgoRecycleDataBO> data = new VirgoPageDataBO<>();
        List<VirgoRecycleDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        rspBO.setData(data);

        Page<VirgoRecyclePO> page = getPage(reqBO);
        // These are set again after the mapper call, and the later values are the ones the caller
        // sees.
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        VirgoRecyclePO virgoRecyclePO = new VirgoRecyclePO();
        BeanUtils.copyProperties(reqBO, virgoRecyclePO);
        // With no orderBy on the request, records sort newest first by recycle_time; an orderBy
        // the caller supplies is copied over and passed through unchanged.
        if (StringUtils.isEmpty(reqBO.getOrderBy())) {
            virgoRecyclePO.setOrderBy("recycle_time desc");
        }
        // The state filter is forced to the valid recycle status, overriding any value the
        // property copy may have set.
        virgoRecyclePO.setRecycleState(VirgoDicValue.VIRGO_RECYCLE_STATUS_VALID);
        List<VirgoRecyclePO> recycleList = virgoRecycleMapper.getListPage(virgoRecyclePO, page);
        log.info("查询出来的回收记录列表信息：{}", recycleList);
        // An empty page returns early with empty rows and no dictionary lookup, but with the
        // totals the query filled in.
        if (CollectionUtils.isEmpty(recycleList)) {
            data.setTotal(page.getTotalPages());
            data.setRecordsTotal(page.getTotalCount());
            return rspBO;
        }
        // The dictionary is fetched once per non-empty page rather than once per row.
        Map<String, Map<String, String>> dicMap = getDicMap();
        if (!CollectionUtils.isEmpty(recycleList)) {
            for (VirgoRecyclePO recyclePO : recycleList) {
                VirgoRecycleDataBO dataBO = new VirgoRecycleDataBO();
                BeanUtils.copyProperties(recyclePO, dataBO);
                // The record's type code is turned into a string key, so a recycleType of 1 is
                // looked up under "1". The recycleType must be non-null because toString() is
                // called on it, and a code absent from the dictionary leaves the label null.
                dataBO.setRecycleTypeStr(dicMap.get(VirgoConstants.DictionaryPCode.RECYCLE_TYPE).get(recyclePO.getRecycleType().toString()));
                rows.add(dataBO);
            }
        }
        // recordsTotal carries the total row count and total carries the page count, both read
        // from the Page after the query has run.
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Converts request paging into a Page. For example, pageNo 3 with pageSize 0 gives page 3 of
     * size 10, and pageNo 0 with pageSize 20 gives page 1 of size 20.
     */
    private Page<VirgoRecyclePO> getPage(VirgoQryRecycleListPageReqBO reqBO) {
        Page<VirgoRecyclePO> page;
        // From page 2 onward the page number is used as given; otherwise values below 1 fall
        // back to page 1. A size below 1 falls back to 10.
        if (reqBO.getPageNo() > 1) {
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<>();
            // The pageNo and pageSize values reach the Page here only through name-based property
            // matching, and the checks below then correct any value below 1.
            BeanUtils.copyProperties(reqBO, page);
            if (page.getPageNo() < 1)
                page.setPageNo(1);
            if (page.getPageSize() < 1)
                page.setPageSize(10);
        }
        return page;
    }

    /**
     * Asks only for the RECYCLE_TYPE parent code. It returns a map keyed by parent code whose
     * inner map goes from item code to display text, which is the two-level shape the row loop
     * indexes.
     */
    private Map<String, Map<String, String>> getDicMap() {

        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.RECYCLE_TYPE);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);

        return dicBusiRetBO.getDicMaps();
    }
}
