/*
 * Lists the saved versions of one file a page at a time. getRuleVersionPageList requires a file ID
 * and builds a page from the request through getPage. It queries version records, with the
 * request's matching fields as the filter, ordered by file_state descending. Each record is copied
 * into a row, and the row list is returned with the page number, total pages and total record
 * count read back from the same page object.
 */
package com.zenronix.virgo.service.library.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDataBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionPageQryRspBO;
import com.zenronix.virgo.service.library.VirgoRuleVersionPageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/*
 * @description :历史版本分页查询
 */
@Service("virgoRuleVersionPageQryService")
public class VirgoRuleVersionPageQryServiceImpl implements VirgoRuleVersionPageQryService {
    private static final Logger log = LoggerFactory.getLogger(VirgoRuleVersionPageQryServiceImpl.class);

    @Autowired
    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;

    @Autowired
    private VirgoFileMapper virgoFileMapper;

    @Override
    public VirgoRuleVersionPageQryRspBO getRuleVersionPageList(VirgoRuleVersionPageQryReqBO reqBO)
    {
        //入参校验
        if (StringUtils.isEmpty(reqBO.getFileId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件Id为空！");
        }
        // The response is marked successful up front. An empty result still returns success with
        // an empty row list.
        VirgoRuleVersionPageQryRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoRuleVersionPageQryRspBO.class);

        // The data and row list are attached before the query, so the response already holds the
        // list that the loop fills.
        VirgoPageDataBO<VirgoRuleVersionDataBO> data = new VirgoPageDataBO<>();
        List<VirgoRuleVersionDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        rspBO.setData(data);

        Page<VirgoProjectDynamicPO> page = getPage(reqBO);

        VirgoProjectDynamicPO projectDynamicReqPO = new VirgoProjectDynamicPO();
        BeanUtils.copyProperties(reqBO,projectDynamicReqPO);
        // The order is set after the copy, so any order the request carries is replaced.
        projectDynamicReqPO.setOrderBy("file_state desc");
        List<VirgoProjectDynamicPO> projectDynamicList = virgoProjectDynamicMapper.getListPage(projectDynamicReqPO,page);
        log.debug("---------  根据文件Id查出来的版本信息（分页）：{}",projectDynamicList);
        for(VirgoProjectDynamicPO projectDynamicPO:projectDynamicList){
            VirgoRuleVersionDataBO dataBO = new VirgoRuleVersionDataBO();
            BeanUtils.copyProperties(projectDynamicPO,dataBO);

            rows.add(dataBO);
        }
        data.setRows(rows);
        data.setPageNo(page.getPageNo());
        // total holds the number of pages, while recordsTotal holds the number of records.
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Page number and size get defaults here. Page 3 with size 0 gives page 3 of 10. Page 0 with
     * size 20 becomes page 1 of 20. Page 1 with size -5 becomes page 1 of 10.
     */
    private Page<VirgoProjectDynamicPO> getPage(VirgoRuleVersionPageQryReqBO reqBO){
        Page<VirgoProjectDynamicPO> page;
        // For page 2 and later the requested page is used as it is, and a size of 0 or less is
        // replaced with 10 here too.
        if(1 < reqBO.getPageNo()){
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        }else{
            // This branch handles page numbers of 1 or less; the request's matching properties are
            // copied in and then clamped.
            page = new Page<>();
            BeanUtils.copyProperties(reqBO, page);
            if(1 > page.getPageNo()){
                page.setPageNo(1);
            }
            if(1 > page.getPageSize()){
                page.setPageSize(10);
            }
        }
        return page;
    }
}
