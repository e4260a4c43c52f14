/*
 * Returns one page of methods for an action id, newest update first unless the request gives its
 * own order. getPage turns the request into a paging object, and a property copy turns it into a
 * query PO; both go to the mapper. The PO rows that come back are converted to data BOs through a
 * JSON round trip. Page number, page count and total record count are then read from the same page
 * object and placed in the response data.
 */
package com.zenronix.virgo.service.library.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoMethodMapper;
import com.zenronix.virgo.dao.po.VirgoMethodPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.library.bo.VirgoMethodDataBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoMethodPageQryRspBO;
import com.zenronix.virgo.service.library.VirgoMethodPageQryService;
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
 * @Desc 方法分页列表查询服务
 */
@Service("virgoMethodPageQryService")
public class VirgoMethodPageQryServiceImpl implements VirgoMethodPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoMethodPageQryServiceImpl.class);

    /**
     * The mapper's getListPage receives both the filter PO and the page object built by getPage.
     */
    @Autowired
    private VirgoMethodMapper virgoMethodMapper;

    @Override
    public VirgoMethodPageQryRspBO getMethodPage(VirgoMethodPageQryReqBO reqBO) {

        // The action id is required; a null or empty id throws before the response or page is
        // built.
        if(StringUtils.isEmpty(reqBO.getActiveId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "动作Id为空！");
        }
        VirgoMethodPageQryRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoMethodPageQryRspBO.class);
        VirgoPageDataBO<VirgoMethodDataBO> data = new VirgoPageDataBO<>();
        // Starts as an empty list so that a query with no hits still returns empty rows rather
        // than null.
        List<VirgoMethodDataBO> rows = new ArrayList<>();
        rspBO.setData(data);

        Page<VirgoMethodPO> page = getPage(reqBO);
        VirgoMethodPO reqMethodPO = new VirgoMethodPO();
        BeanUtils.copyProperties(reqBO, reqMethodPO);
        // The default sort is checked on the PO after the copy, so a null or empty orderBy from
        // the request falls back to update_time descending.
        if(StringUtils.isEmpty(reqMethodPO.getOrderBy())){
            reqMethodPO.setOrderBy("update_time desc");
        }
        List<VirgoMethodPO> methodList = virgoMethodMapper.getListPage(reqMethodPO, page);
        log.info("查询出来的列表：{}", methodList);
        if(!CollectionUtils.isEmpty(methodList)){
            // fastjson serializes the PO list and parses it into data BOs, matching fields by
            // name; a PO field with no counterpart in the data BO is dropped.
            rows = JSONObject.parseArray(JSONObject.toJSONString(methodList), VirgoMethodDataBO.class);
        }
        data.setRows(rows);
        // These three values are read only after getListPage has run with this same page object.
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * 获取分页查询参数
     */
    private Page<VirgoMethodPO> getPage(VirgoMethodPageQryReqBO reqBO) {
        // Builds the paging object with defaults of page 1 and size 10. A page number above 1 goes
        // through the constructor: pageNo 3 with pageSize 0 gives page 3 of size 10. Otherwise the
        // request is copied onto an empty Page and clamped, so pageNo 0 with pageSize 20 becomes
        // page 1 of size 20.
        Page<VirgoMethodPO> page ;
        if (1 < reqBO.getPageNo()) {
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<>();
            // Copies every property the request shares with Page by name and type, not only the
            // two numbers checked below.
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
