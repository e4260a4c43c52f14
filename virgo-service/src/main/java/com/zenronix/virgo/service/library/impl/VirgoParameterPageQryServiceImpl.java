/*
 * Returns one page of parameters for a relId, newest update first unless the request gives its own
 * order. getPage builds the paging object, and a property copy builds the query PO; both go to the
 * mapper. The returned PO rows become data BOs through a JSON round trip. Page number, page count
 * and total record count are then read from the same page object into the response data.
 */
package com.zenronix.virgo.service.library.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoParameterMapper;
import com.zenronix.virgo.dao.po.VirgoParameterPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.library.bo.VirgoParameterDataBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoParameterPageQryRspBO;
import com.zenronix.virgo.service.library.VirgoParameterPageQryService;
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
 * @Desc 参数分页查询服务
 */
@Service("virgoParameterPageQryService")
public class VirgoParameterPageQryServiceImpl implements VirgoParameterPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoParameterPageQryServiceImpl.class);

    /**
     * The mapper's getListPage receives both the filter PO and the page object built by getPage.
     */
    @Autowired
    private VirgoParameterMapper virgoParameterMapper;

    @Override
    public VirgoParameterPageQryRspBO getParameterPageList(VirgoParameterPageQryReqBO reqBO) {

        // The relId is required; a null or empty value throws before the response or page is
        // built.
        if(StringUtils.isEmpty(reqBO.getRelId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "关联Id为空！");
        }
        VirgoParameterPageQryRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoParameterPageQryRspBO.class);
        VirgoPageDataBO<VirgoParameterDataBO> data = new VirgoPageDataBO<>();
        // Starts as an empty list so a query with no hits yields empty rows, never null.
        List<VirgoParameterDataBO> rows = new ArrayList<>();
        rspBO.setData(data);

        Page<VirgoParameterPO> page = getPage(reqBO);
        VirgoParameterPO qryParameterPO = new VirgoParameterPO();
        BeanUtils.copyProperties(reqBO, qryParameterPO);
        // The check reads the request, but the default goes on the PO. Since the PO was copied
        // from the request, an empty or null request order is replaced by update_time descending.
        if(StringUtils.isEmpty(reqBO.getOrderBy())){
            qryParameterPO.setOrderBy("update_time desc");
        }
        log.info("分页查询参数列表入参：{}", qryParameterPO);
        List<VirgoParameterPO> parameterList = virgoParameterMapper.getListPage(qryParameterPO, page);
        log.info("查询出来的参数列表信息：{}", parameterList);
        if(!CollectionUtils.isEmpty(parameterList)){
            // fastjson serializes the PO list and parses it into data BOs by field name; PO fields
            // absent from the data BO are dropped.
            rows = JSONObject.parseArray(JSONObject.toJSONString(parameterList), VirgoParameterDataBO.class);
        }
        data.setRows(rows);
        // Read only after getListPage has run with this same page object.
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * 获取分页查询参数
     */
    private Page<VirgoParameterPO> getPage(VirgoParameterPageQryReqBO reqBO) {
        // Builds the paging object with defaults of page 1 and size 10. A page number above 1 uses
        // the constructor: pageNo 5 with pageSize -1 gives page 5 of size 10. Otherwise the
        // request is copied onto an empty Page and clamped, so pageNo 0 with pageSize 15 becomes
        // page 1 of size 15.
        Page<VirgoParameterPO> page ;
        if (1 < reqBO.getPageNo()) {
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<>();
            // Copies every property the request shares with Page by name and type, not just the
            // page number and size.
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
