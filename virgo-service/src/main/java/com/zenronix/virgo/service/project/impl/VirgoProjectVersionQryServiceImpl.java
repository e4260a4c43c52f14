/*
 * Serves read-only queries on project versions: a full list and a paged list of valid versions for
 * one project, and the detail of one version with its update records. Each public method rejects a
 * missing id and starts from a success response built by VirgoRspGenerate. It filters versions to
 * VIRGO_STATUS_VALID and maps persistence objects to data objects, either by bean copy or by a
 * fastjson round trip. The paged query calls getPage to normalise paging input and getDicMap to
 * turn each version's current flag into a display label. The detail query reads the version first,
 * then uses its project id to narrow the second query on the dynamic mapper.
 */
package com.zenronix.virgo.service.project.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.VirgoProjectVersionMapper;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.dao.po.VirgoProjectVersionPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDictionaryBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectDynamicDataBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectVersionDataBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListPageRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionListRspBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectVersionRspBO;
import com.zenronix.virgo.service.business.VirgoDictionaryBusiService;
import com.zenronix.virgo.service.project.VirgoProjectVersionQryService;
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

@Service("virgoProjectVersionQryService")
public class VirgoProjectVersionQryServiceImpl implements VirgoProjectVersionQryService {
    private static final Logger log = LoggerFactory.getLogger(VirgoProjectVersionQryServiceImpl.class);

    @Autowired
    private VirgoProjectVersionMapper virgoProjectVersionMapper;

    @Autowired
    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;

    @Autowired
    private VirgoDictionaryBusiService virgoDictionaryBusiService;


    /**
     * Returns every valid version of the project without paging. When the mapper returns no rows,
     * the response is still a success and its data is an empty list, because data starts as a new
     * list and is replaced only when rows exist.
     */
    @Override
    public VirgoQryProjectVersionListRspBO qryProjectVersionList(VirgoQryProjectVersionListReqBO reqBO) {
        if(StringUtils.isEmpty(reqBO.getProjectId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目Id不能为空！");
        }
        VirgoQryProjectVersionListRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectVersionListRspBO.class);
        List<VirgoProjectVersionDataBO> data = new ArrayList<>();
        // Only projectId and the valid state are set on this query object, so no other request
        // criteria reach the mapper.
        VirgoProjectVersionPO virgoProjectVersionPO = new VirgoProjectVersionPO();
        virgoProjectVersionPO.setProjectId(reqBO.getProjectId());
        virgoProjectVersionPO.setVersionState(VirgoDicValue.VIRGO_STATUS_VALID);
        List<VirgoProjectVersionPO> projectVersionList = virgoProjectVersionMapper.getList(virgoProjectVersionPO);
        log.debug("根据项目Id获取到的版本信息：{}", projectVersionList);
        if(!CollectionUtils.isEmpty(projectVersionList)){
            // Serialising to JSON and parsing back as VirgoProjectVersionDataBO copies each field
            // whose JSON name matches, and drops fields the data object lacks.
            data = JSONObject.parseArray(JSONObject.toJSONString(projectVersionList), VirgoProjectVersionDataBO.class);
        }
        rspBO.setData(data);
        return rspBO;
    }

    /**
     * Returns one page of the project's valid versions, together with the page number, the page
     * count and the total record count.
     */
    @Override
    public VirgoQryProjectVersionListPageRspBO qryProjectVersionPageList(VirgoQryProjectVersionListPageReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getProjectId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目Id不能为空！");
        }
        VirgoQryProjectVersionListPageRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectVersionListPageRspBO.class);
        VirgoPageDataBO<VirgoProjectVersionDataBO> data = new VirgoPageDataBO<>();
        List<VirgoProjectVersionDataBO> rows = new ArrayList<>();
        // rows and data are attached to the response before the query runs, and rows is then
        // filled in place. The response therefore already holds the same list that the loop
        // appends to.
        data.setRows(rows);
        rspBO.setData(data);
        Page<VirgoProjectVersionPO> page = getPage(reqBO);
        VirgoProjectVersionPO virgoProjectVersionPO = new VirgoProjectVersionPO();
        // Copies same-named request properties, such as projectId and any orderBy, into the query
        // object. The state is set after this copy, so a value from the request cannot override
        // the valid-state filter.
        BeanUtils.copyProperties(reqBO, virgoProjectVersionPO);
        if(StringUtils.isEmpty(reqBO.getOrderBy())){
            // When no order is given, rows with a higher current_flag come first, and ties are
            // sorted by the newest release_time.
            virgoProjectVersionPO.setOrderBy("current_flag desc, release_time desc");
        }
        virgoProjectVersionPO.setVersionState(VirgoDicValue.VIRGO_STATUS_VALID);
        List<VirgoProjectVersionPO> projectVersionList = virgoProjectVersionMapper.getListPage(virgoProjectVersionPO, page);
        log.debug("---------  根据项目Id查出来的版本信息（分页）：{}", projectVersionList);
        // The dictionary is fetched once per call, even when the page is empty, and reused for
        // every row.
        Map<String, Map<String, String>> dicMap = getDicMap();
        if(!CollectionUtils.isEmpty(projectVersionList)){
            for(VirgoProjectVersionPO projectVersionPO : projectVersionList){
                VirgoProjectVersionDataBO dataBO = new VirgoProjectVersionDataBO();
                BeanUtils.copyProperties(projectVersionPO, dataBO);
                // The outer map is keyed by dictionary parent code and the inner map by the code
                // value as a string, so a currentFlag of 1 looks up the label stored under "1".
                dataBO.setCurrentFlagStr(dicMap.get(VirgoConstants.DictionaryPCode.IS_CURRENT_VERSION).get(projectVersionPO.getCurrentFlag().toString()));
                rows.add(dataBO);
            }
        }
        data.setRows(rows);
        // These totals are read from page after getListPage has run with it, so these lines must
        // stay after the query.
        data.setPageNo(page.getPageNo());
        data.setTotal(page.getTotalPages());
        data.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Returns one valid version and its update records, newest first. It throws when versionId is
     * empty or when no valid version matches.
     */
    @Override
    public VirgoQryProjectVersionRspBO getProjectVersionDetail(VirgoQryProjectVersionReqBO reqBO){
        if(StringUtils.isEmpty(reqBO.getVersionId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "版本Id为空！");
        }
        VirgoQryProjectVersionRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectVersionRspBO.class);
        VirgoProjectVersionDataBO projectVersionData = new VirgoProjectVersionDataBO();
        List<VirgoProjectDynamicDataBO> projectDynamicDataList = new ArrayList<>();
        VirgoProjectVersionPO virgoProjectVersionPO = new VirgoProjectVersionPO();
        // The request's versionId is copied into the query object by matching property name, and
        // the valid state is then forced.
        BeanUtils.copyProperties(reqBO, virgoProjectVersionPO);
        virgoProjectVersionPO.setVersionState(VirgoDicValue.VIRGO_STATUS_VALID);
        VirgoProjectVersionPO projectVersion = virgoProjectVersionMapper.getModelBy(virgoProjectVersionPO);
        log.debug("---------  根据版本Id查询出来的版本详情：{}", projectVersion);
        // A null result from getModelBy counts as empty, so a version that exists but is not in
        // the valid state also ends here.
        if(StringUtils.isEmpty(projectVersion)){
            throw new VirgoBusinessException(VirgoExceptionConstant.PROJECT_VERSION_GET_DETAIL_SERVICE_EXCEPTION, "此版本Id下没有对应的版本详情！");
        }

        BeanUtils.copyProperties(projectVersion, projectVersionData);
        rspBO.setProjectVersionData(projectVersionData);
        VirgoProjectDynamicPO virgoProjectDynamicPO = new VirgoProjectDynamicPO();
        // Update records are matched by the requested version id. The project id is added only
        // when the found version has one; otherwise records match on version id alone.
        virgoProjectDynamicPO.setProjectVserisonId(reqBO.getVersionId());
        if(!StringUtils.isEmpty(projectVersion.getProjectId())){
            virgoProjectDynamicPO.setProjectId(projectVersion.getProjectId());
        }
        virgoProjectDynamicPO.setOrderBy("dynamic_time desc");
        List<VirgoProjectDynamicPO> projectDynamicList = virgoProjectDynamicMapper.getList(virgoProjectDynamicPO);
        log.debug("---------  根据版本和项目Id查询出来的更新内容：{}", projectDynamicList);
        if(!CollectionUtils.isEmpty(projectDynamicList)){
            // The same JSON round trip converts each record. With no records, the response carries
            // an empty list rather than null.
            projectDynamicDataList = JSONObject.parseArray(JSONObject.toJSONString(projectDynamicList), VirgoProjectDynamicDataBO.class);
        }
        rspBO.setProjectDynamicDataList(projectDynamicDataList);
        return rspBO;
    }

    // Builds the paging object, falling back to page 1 and size 10 when the request values are not positive.
    private Page<VirgoProjectVersionPO> getPage(VirgoQryProjectVersionListPageReqBO reqBO) {
        // For example, pageNo 3 with pageSize 0 builds Page(3, 10). pageNo 0 with pageSize 20
        // takes the other branch: both values are copied and pageNo is raised to 1, giving page 1
        // of size 20.
        Page<VirgoProjectVersionPO> page;
        if (1 < reqBO.getPageNo()) {
            page = new Page<VirgoProjectVersionPO>(reqBO.getPageNo(), 1 > reqBO.getPageSize() ? 10 : reqBO.getPageSize());
        } else {
            page = new Page<VirgoProjectVersionPO>();
            // In this branch, request properties whose names match Page, such as pageNo and
            // pageSize, are copied before the two minimums are applied.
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
     * Asks the dictionary service for the IS_CURRENT_VERSION parent code only, and returns its
     * maps keyed by parent code for the per-row label lookup.
     */
    private Map<String, Map<String, String>> getDicMap() {
        List<String> pCodes = new ArrayList<>();
        pCodes.add(VirgoConstants.DictionaryPCode.IS_CURRENT_VERSION);
        VirgoDictionaryBusiReqBO dicBusiReqBO = new VirgoDictionaryBusiReqBO();
        dicBusiReqBO.setPCodes(pCodes);

        VirgoDictionaryBusiRspBO dicBusiRetBO = virgoDictionaryBusiService.getDicMap(dicBusiReqBO);
        return dicBusiRetBO.getDicMaps();
    }
}
