/*
 * Returns all package paths of a project without paging. It requires a project id, copies the
 * request into a path query object, asks the mapper for the full list, and converts the list to
 * response data objects by a fastjson round trip. The rows go directly on the response, not inside
 * a page data object. Both the request and the result list are logged at info level.
 */
package com.zenronix.virgo.service.project.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoPackagePathMapper;
import com.zenronix.virgo.dao.po.VirgoPackagePathPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.project.bo.VirgoProjectPackagePathDataBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectPackagePathListRspBO;
import com.zenronix.virgo.service.project.VirgoProjectPackagePathQryService;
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
 * 查询项目路径
 */
@Service("virgoProjectPackagePathQryService")
public class VirgoProjectPackagePathQryServiceImpl implements VirgoProjectPackagePathQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectPackagePathQryServiceImpl.class);

    @Autowired
    private VirgoPackagePathMapper virgoPackagePathMapper;

    @Override
    public VirgoQryProjectPackagePathListRspBO qryItemPackagePathList(VirgoQryProjectPackagePathListReqBO reqBO) {
        // Only the project id is required. Other request fields reach the query object only if the
        // PO has properties with matching names and types.
        if(StringUtils.isEmpty(reqBO.getProjectId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"项目Id为空！");
        }
        VirgoQryProjectPackagePathListRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectPackagePathListRspBO.class);
        // This stays the result when the mapper returns null or an empty list, so an empty query
        // gives an empty list rather than null.
        List<VirgoProjectPackagePathDataBO> rows = new ArrayList<>();
        log.info("--------- 列表查询项目路径入参：{}",reqBO);
        VirgoPackagePathPO virgoPackagePathPO = new VirgoPackagePathPO();
        BeanUtils.copyProperties(reqBO,virgoPackagePathPO);
        List<VirgoPackagePathPO> packagePathList = virgoPackagePathMapper.getList(virgoPackagePathPO);
        log.info("--------- 根据项目Id查出来的项目路径列表信息：{}",packagePathList);
        if(!CollectionUtils.isEmpty(packagePathList)){
            // Serialising and re-parsing maps PO fields onto data-object fields by JSON name.
            // Fields missing from VirgoProjectPackagePathDataBO are dropped.
            rows = JSONObject.parseArray(JSONObject.toJSONString(packagePathList), VirgoProjectPackagePathDataBO.class);
        }
        rspBO.setRows(rows);
        return rspBO;
    }

}
