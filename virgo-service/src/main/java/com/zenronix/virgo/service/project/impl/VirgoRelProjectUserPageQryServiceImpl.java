/*
 * Returns one page of a project's members, with a display label for each member's creator flag.
 * The request is rejected when projectId is empty. Otherwise getPage normalises the paging input,
 * the request is copied into a query object, and the page totals are read back after the mapper
 * query. getDicMap fetches the IS_PROJECT_CREATER dictionary once per call. Each row's createrFlag
 * is turned into its label before the row is appended to the list already attached to the
 * response.
 */
package com.zenronix.virgo.service.project.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoRelProjectUserMapper;
import com.zenronix.virgo.dao.po.VirgoRelProjectUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryRelProjectUserListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryRelProjectUserListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserDataBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.project.VirgoRelProjectUserPageQryService;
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

@Service("virgoRelProjectUserPageQryService")
public class VirgoRelProjectUserPageQryServiceImpl implements VirgoRelProjectUserPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRelProjectUserPageQryServiceImpl.class);
    @Autowired
    private VirgoRelProjectUserMapper virgoRelProjectUserMapper;

    @Autowired
    private VirgoDictionaryBusiService virgoDictionaryBusiService;


    /**
     * Unlike the paged version query, no state filter is set here, so the mapper sees only the
     * copied request fields and the order.
     */
    @Override
    public VirgoQryRelProjectUserListPageRspBO qryRelProjectUserPageList(VirgoQryRelProjectUserListPageReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getProjectId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目Id不能为空！");
        }
        VirgoQryRelProjectUserListPageRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryRelProjectUserListPageRspBO.class);
        VirgoPageDataBO<VirgoRelProjectUserDataBO> data = new VirgoPageDataBO<>();
        // rows is attached to data, and data to the response, before the query. The loop appends
        // to this same list, so the later setRows call sets the identical reference again.
        List<VirgoRelProjectUserDataBO> rows = new ArrayList<>();
        data.setRows(rows);
        rspBO.setData(data);
        Page<VirgoRelProjectUserPO> page = getPage(reqBO);
        VirgoRelProjectUserPO virgoRelProjectUserPO = new VirgoRelProjectUserPO();
        BeanUtils.copyProperties(reqBO, virgoRelProjectUserPO);
        if(StringUtils.isEmpty(reqBO.getOrderBy())){
            // When no order is given, rows with a higher creater_flag come first, followed by
            // create_time in the database's default ascending order.
            virgoRelProjectUserPO.setOrderBy("creater_flag desc, create_time");
        }
        List<VirgoRelProjectUserPO> relProjectUserList = virgoRelProjectUserMapper.getListPage(virgoRelProjectUserPO, page);
        log.debug("--------- 根据项目Id查出来的项目成员列表信息：{}", relProjectUserList);
        Map<String, Map<String, String>> dicMaps = getDicMap();
        if(!CollectionUtils.isEmpty(relProjectUserList)){
            for(VirgoRelProjectUserPO relProjectUser : relProjectUserList){
                VirgoRelProjectUserDataBO dataBO = new VirgoRelProjectUserDataBO();
                BeanUtils.copyProperties(relProjectUser, dataBO);
                // The dictionary map is keyed first by parent code, then by the flag's string
                // form, so a createrFlag of 1 resolves to the label stored under "1" for
                // IS_PROJECT_CREATER.
                dataBO.setCreaterFlagStr(dicMaps.get(VirgoConstants.DictionaryPCode.IS_PROJECT_CREATER).get(relProjectUser.getCreaterFlag().toString()));
                rows.add(dataBO);
            }
        }
        data.setRows(rows);
        // These page values are read after getListPage has used page, so they reflect that query.
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }
    // Builds the paging object, falling back to page 1 and size 10 when the request values are not positive.
    private Page<VirgoRelProjectUserPO> getPage(VirgoQryRelProjectUserListPageReqBO reqBO) {
        // For example, pageNo 2 with pageSize 15 builds Page(2, 15). pageNo 1 with pageSize -5
        // takes the other branch: both values are copied, page 1 is kept, and the size is reset to
        // 10.
        Page<VirgoRelProjectUserPO> page;
        if (1 < reqBO.getPageNo()) {
            page = new Page<VirgoRelProjectUserPO>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<VirgoRelProjectUserPO>();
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

    /**
     * Requests the IS_PROJECT_CREATER parent code only. The per-row lookup reads that key from the
     * returned outer map.
     */
    private Map<String, Map<String, String>> getDicMap() {
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.IS_PROJECT_CREATER);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);

        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
        return dicBusiRetBO.getDicMaps();
    }
}
