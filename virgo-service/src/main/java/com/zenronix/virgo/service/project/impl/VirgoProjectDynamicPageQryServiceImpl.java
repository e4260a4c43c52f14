/*
 * Returns one page of a project's dynamic records. It rejects a request without a project id,
 * turns the request's page number and size into a Page with defaults, and copies the request into
 * a query object that defaults to newest-first order by dynamic_time. It passes both objects to
 * the mapper. Each returned record is copied into a response row, and its history flag is turned
 * into a label through a dictionary fetched once per call. The Page's number, total count and
 * total pages are read only after the mapper call, which receives that same Page object.
 */
package com.zenronix.virgo.service.project.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectDynamicDataBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectDynamicListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectDynamicListPageRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.project.VirgoProjectDynamicPageQryService;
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

/**
 * 项目动态分页查询
 */
@Service("virgoProjectDynamicPageQryService")
public class VirgoProjectDynamicPageQryServiceImpl implements VirgoProjectDynamicPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectDynamicPageQryServiceImpl.class);

    @Autowired
    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;

    @Autowired
    private VirgoDictionaryBusiService virgoDictionaryBusiService;

    @Override
    public VirgoQryProjectDynamicListPageRspBO qryItemDynamicPageList(VirgoQryProjectDynamicListPageReqBO reqBO) {
        // Only the project id is checked here. Spring's isEmpty takes any Object and treats both
        // null and an empty string as missing.
        if(StringUtils.isEmpty(reqBO.getProjectId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"项目Id为空！");
        }
        // The response starts as a success response whose data already holds an empty row list. A
        // query that finds nothing still returns success with no rows.
        VirgoQryProjectDynamicListPageRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectDynamicListPageRspBO.class);
        VirgoPageDataBO<VirgoProjectDynamicDataBO> data = new VirgoPageDataBO<VirgoProjectDynamicDataBO>();
        List<VirgoProjectDynamicDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        rspBO.setData(data);
        Page<VirgoProjectDynamicPO> page = getPage(reqBO);
        VirgoProjectDynamicPO virgoProjectDynamicPO = new VirgoProjectDynamicPO();
        // Spring copies each readable request property whose name and type match a writable
        // property on the PO. Page fields travel separately in the Page object.
        BeanUtils.copyProperties(reqBO,virgoProjectDynamicPO);
        //排序
        if(StringUtils.isEmpty(reqBO.getOrderBy())){
            // The default applies only when the caller gave no order, so a caller's orderBy value
            // is passed on unchanged.
            virgoProjectDynamicPO.setOrderBy("dynamic_time desc");
        }
        // The same Page built above goes to the mapper, and its number and totals are read from it
        // afterwards.
        List<VirgoProjectDynamicPO> virgoProjectDynamicList = virgoProjectDynamicMapper.getListPage(virgoProjectDynamicPO,page);
        log.debug("--------- 根据项目Id查出来的项目动态列表信息：{}",virgoProjectDynamicList);
        //字典
        Map<String,Map<String,String>> dicMaps = getDicMap();
        if (!CollectionUtils.isEmpty(virgoProjectDynamicList)) {
            for (VirgoProjectDynamicPO projectDynamic:virgoProjectDynamicList) {
                VirgoProjectDynamicDataBO dataBO = new VirgoProjectDynamicDataBO();
                BeanUtils.copyProperties(projectDynamic,dataBO);
                // The history flag's toString() is the lookup key in the history-version map. For
                // example, a flag of 1 is looked up under the key "1", and the label found becomes
                // historyFlagStr.
                dataBO.setHistoryFlagStr(dicMaps.get(VirgoConstants.DictionaryPCode.IS_HISTORY_VERSION).get(projectDynamic.getHistoryFlag().toString()));
                rows.add(dataBO);
            }
        }
        data.setRows(rows);
        // The page number reported is the Page's own, which getPage may have raised to 1.
        data.setPageNo(page.getPageNo());
        data.setRecordsTotal(page.getTotalCount());
        data.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * 查询页码信息
     */
    private Page<VirgoProjectDynamicPO> getPage(VirgoQryProjectDynamicListPageReqBO reqBO) {
        // For a page number of 1 or less, the request's matching properties are copied onto an
        // empty Page, then a number or size below 1 becomes 1 or 10. For example, pageNo 0 with
        // pageSize 0 yields page 1 of size 10, while pageNo 3 with pageSize 0 yields page 3 of
        // size 10.
        Page<VirgoProjectDynamicPO> page;
        // A page number above 1 is used as is; a page size below 1 gets the default 10.
        if (reqBO.getPageNo() > 1) {
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<>();
            BeanUtils.copyProperties(reqBO,page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
        }
        return page;
    }

    /**
     * 查询是否历史版本字典
     */
    private Map<String, Map<String, String>> getDicMap() {
        // Builds a request for a single dictionary code and returns the service's nested map of
        // code to key-to-label entries as received.
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.IS_HISTORY_VERSION);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);
        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
        return dicBusiRetBO.getDicMaps();
    }
}
