/*
 * Returns one page of the projects a user belongs to, in two steps. It reads the user's
 * project-user relation records and collects their project ids. It then asks the project mapper
 * for that page of projects by id list. A missing user id is rejected. A user with no relations
 * gets a success response whose page data has only the page number and total pages set, and no
 * rows. Found projects become response data objects through a fastjson round trip, and the Page's
 * number and totals are copied again after the project query.
 */
package com.zenronix.virgo.service.project.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.base.bo.VirgoPageDataBO;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.dao.VirgoProjectMapper;
import com.zenronix.virgo.dao.VirgoRelProjectUserMapper;
import com.zenronix.virgo.dao.po.VirgoProjectPO;
import com.zenronix.virgo.dao.po.VirgoRelProjectUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.project.bo.VirgoProjectDataBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectListPageReqBO;
import com.zenronix.virgo.model.project.bo.VirgoQryProjectListPageRspBO;
import com.zenronix.virgo.service.project.VirgoProjectPageQryService;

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
 * 项目分页服务实现
 */
@Service("virgoProjectPageQryService")
public class VirgoProjectPageQryServiceImpl implements VirgoProjectPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectPageQryServiceImpl.class);

    @Autowired
    private VirgoRelProjectUserMapper virgoRelProjectUserMapper;

    @Autowired
    private VirgoProjectMapper virgoProjectMapper;



    @Override
    public VirgoQryProjectListPageRspBO qryItemListByUserId(VirgoQryProjectListPageReqBO reqBO) {
        // The user id is the only required field. Spring's isEmpty rejects both null and an empty
        // string.
        if (StringUtils.isEmpty(reqBO.getUserId())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION,"用户Id不能为空！");
        }
        VirgoQryProjectListPageRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoQryProjectListPageRspBO.class);
        VirgoPageDataBO<VirgoProjectDataBO> virgoPageDataBO = new VirgoPageDataBO<>();
        rspBO.setData(virgoPageDataBO);
        //分页查询
        Page<VirgoProjectPO> page = getPage(reqBO);
        // The page number and total pages are set before the relation lookup, so the early return
        // below still carries them.
        virgoPageDataBO.setPageNo(page.getPageNo());
        virgoPageDataBO.setTotal(page.getTotalPages());
        VirgoRelProjectUserPO virgoRelProjectUser = new VirgoRelProjectUserPO();
        virgoRelProjectUser.setUserId(reqBO.getUserId());
        //根据用户Id查询项目关系表，拿到项目Id列表
        List<VirgoRelProjectUserPO> virgoRelProjectUserList = virgoRelProjectUserMapper.getList(virgoRelProjectUser);
        // No relations means no project ids, so the project mapper is not called at all.
        if (CollectionUtils.isEmpty(virgoRelProjectUserList)) {
            return rspBO;
        }
        // Each relation contributes one id, in the order the relation mapper returned them. The
        // list is passed unchanged to the project query.
        List<Long> projectIdList = new ArrayList<>();
        for (VirgoRelProjectUserPO relProjectUser : virgoRelProjectUserList) {
            projectIdList.add(relProjectUser.getProjectId());
        }
        //根据项目Id查询项目
        List<VirgoProjectPO> projectPolist = virgoProjectMapper.getListByItemIds(projectIdList, page);
        log.debug("--------- 根据项目Id查出来的项目列表信息：{}",projectPolist);
        List<VirgoProjectDataBO> virgoProjectRspList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(projectPolist)) {
            virgoProjectRspList = JSONObject.parseArray(JSONObject.toJSONString(projectPolist), VirgoProjectDataBO.class);
        }
        //组装数据
        virgoPageDataBO.setRows(virgoProjectRspList);
        // These are set again after the query, so the response reflects the Page as the project
        // query left it.
        virgoPageDataBO.setPageNo(page.getPageNo());
        virgoPageDataBO.setRecordsTotal(page.getTotalCount());
        virgoPageDataBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * 查询页码信息
     */
    private Page<VirgoProjectPO> getPage(VirgoQryProjectListPageReqBO reqBO) {
        // For example, pageNo 4 with pageSize 20 builds page 4 of size 20 directly. pageNo 0 falls
        // to the copy branch and becomes 1, with a size below 1 becoming 10.
        Page<VirgoProjectPO> page;
        // A pageNo or pageSize below 1 becomes 1 or 10.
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
}
