/*
 * Returns one page of a project's package paths. After requiring a project id, it builds a Page
 * from the request's page number and size, copies the request into a path query object, and has
 * the mapper query with both. Found rows become response data objects through a fastjson round
 * trip: the list is serialised to JSON and parsed as the data type. Fields therefore map by JSON
 * name rather than by bean copying. The Page's number, total pages and total count are copied into
 * the response after the query.
 */
package com.zenronix.virgo.service.project.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoPackagePathMapper;
import com.zenronix.virgo.dao.po.VirgoPackagePathPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.project.bo.VirgoProjectPackagePathDataBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListPageRspBO;
import com.zenronix.virgo.service.project.VirgoProjectPackagePathPageQryService;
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
 * 项目路径分页
 */
@Service("virgoProjectPackagePathPageQryService")
public class VirgoProjectPackagePathPageQryServiceImpl implements VirgoProjectPackagePathPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectPackagePathPageQryServiceImpl.class);

    @Autowired
    private VirgoPackagePathMapper virgoPackagePathMapper;

    @Override
    public VirgoQryProjectPackagePathListPageRspBO qryItemPackagePathPageList(VirgoQryProjectPackagePathListPageReqBO reqBO) {
        // A null or empty project id is rejected before any query runs.
        if(StringUtils.isEmpty(reqBO.getProjectId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"项目Id为空！");
        }
        VirgoQryProjectPackagePathListPageRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectPackagePathListPageRspBO.class);
        VirgoPageDataBO<VirgoProjectPackagePathDataBO> data = new VirgoPageDataBO<VirgoProjectPackagePathDataBO>();
        // This list is replaced by the parsed list when rows are found. It is what the response
        // carries only when nothing matches.
        List<VirgoProjectPackagePathDataBO> rows = new ArrayList<>();
        rspBO.setData(data);
        Page<VirgoPackagePathPO> page = getPage(reqBO);
        VirgoPackagePathPO virgoPackagePathPO = new VirgoPackagePathPO();
        // Unlike the dynamic-record query, no default order is set on the query object here.
        BeanUtils.copyProperties(reqBO,virgoPackagePathPO);
        List<VirgoPackagePathPO> packagePathList = virgoPackagePathMapper.getListPage(virgoPackagePathPO,page);
        log.debug("--------- 根据项目Id查出来的项目路径列表信息：{}",packagePathList);
        if (!CollectionUtils.isEmpty(packagePathList)){
            // In the JSON round trip, fields with the same JSON name in VirgoPackagePathPO and
            // VirgoProjectPackagePathDataBO carry across. Fields with no match are left out.
            rows = JSONObject.parseArray(JSONObject.toJSONString(packagePathList), VirgoProjectPackagePathDataBO.class);
        }
        data.setRows(rows);
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * 查询页码信息
     */
    private Page<VirgoPackagePathPO> getPage(VirgoQryProjectPackagePathListPageReqBO reqBO) {
        // Follows the same rules as the other getPage methods. For example, pageNo 2 with pageSize
        // 5 gives page 2 of size 5. pageNo 1 with pageSize -1 goes to the copy branch, and the
        // size then becomes 10.
        Page<VirgoPackagePathPO> page;
        // Page 1 and size 10 replace any value below 1, so pageNo 0 becomes 1.
        if (1 < reqBO.getPageNo()) {
            page = new Page<>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<>();
            BeanUtils.copyProperties(reqBO,page);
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
