/*
 * Pages through the actions of one folder by querying VirgoActiveMapper directly rather than going
 * through a business service. getActivePage checks the folder id, normalises paging through
 * getPage and copies the request onto a VirgoActivePO that serves as the query object. It then
 * defaults the sort, runs the paged query and converts the rows to VirgoActiveDataBO. The same
 * Page object is passed to the mapper and read afterwards for the page number and totals, so those
 * reads must stay after the query.
 */
package com.zenronix.virgo.service.library.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoActiveMapper;
import com.zenronix.virgo.dao.po.VirgoActivePO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.library.bo.VirgoActiveDataBO;
import com.zenronix.virgo.model.library.bo.VirgoActivePageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActivePageQryRspBO;
import com.zenronix.virgo.service.library.VirgoActivePageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 *  动作分页查询服务
 */
@Service("virgoActivePageQryService")
public class VirgoActivePageQryServiceImpl implements VirgoActivePageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoActivePageQryServiceImpl.class);

    @Autowired
    private VirgoActiveMapper virgoActiveMapper;

    @Override
    public VirgoActivePageQryRspBO getActivePage(VirgoActivePageQryReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getFolderId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件夹Id为空！");
        }

        // The response starts as a success response. The data holder is attached now and filled in
        // further down through the same reference.
        VirgoActivePageQryRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoActivePageQryRspBO.class);
        VirgoPageDataBO<VirgoActiveDataBO> data = new VirgoPageDataBO<>();
        // Starts as an empty list, so a query with no matches returns an empty rows list rather
        // than null.
        List<VirgoActiveDataBO> rows = new ArrayList<>();
        rspBO.setData(data);

        Page<VirgoActivePO> page = getPage(reqBO);
        VirgoActivePO reqActivePO = new VirgoActivePO();
        BeanUtils.copyProperties(reqBO, reqActivePO);
        // Caller-supplied ordering wins; otherwise newest updates come first. The mapper turns the
        // value into one of its listed order clauses.
        if(StringUtils.isEmpty(reqActivePO.getOrderBy())){
            reqActivePO.setOrderBy("update_time desc");
        }

        List<VirgoActivePO> activeList = virgoActiveMapper.getListPage(reqActivePO, page);
        log.info("查询出来的列表：{}", activeList);
        if (!CollectionUtils.isEmpty(activeList)) {
            // Entities become data objects through a fastjson round trip, so only properties whose
            // names match in both classes carry over; the rest stay unset.
            rows = JSONObject.parseArray(JSONObject.toJSONString(activeList), VirgoActiveDataBO.class);
        }

        data.setRows(rows);
        data.setPageNo(page.getPageNo());
        // total receives the page count and recordsTotal the row count, both read from the page
        // object after the mapper call.
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Normalises paging. Page numbers above 1 are used as given; otherwise missing or non-positive
     * values default to page 1. A non-positive size defaults to 10. For example, pageNo 0 and
     * pageSize 0 becomes page 1 of size 10, and pageNo 3 with pageSize 0 becomes page 3 of size 10.
     */
    private Page<VirgoActivePO> getPage(VirgoActivePageQryReqBO reqBO) {
        Page<VirgoActivePO> page;
        // Only a page number of 2 or more takes this branch, where the page is built from the
        // request values directly.
        if (1 < reqBO.getPageNo()) {
            page = new Page<VirgoActivePO>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<VirgoActivePO>();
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
