/*
 * Lists the users offered when adding members to a project. qryProjectAddUserList first calls
 * validParam to confirm the project row exists, then asks the relation mapper for the users of
 * that project id and copies each user row into a response row. Failures come back in the response
 * rather than as exceptions. An unknown project sets the error code with validParam's message. An
 * empty or null user list sets the generic error code and description and leaves the rows unset.
 */
package com.zenronix.virgo.service.business.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoProjectMapper;
import com.zenronix.virgo.dao.VirgoRelProjectUserMapper;
import com.zenronix.virgo.dao.po.VirgoProjectPO;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListQryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListQryBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListRspBO;
import com.zenronix.virgo.service.business.VirgoProjectAddUserListQryBusiService;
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

@Service("virgoProjectAddUserListQryBusiService")
public class VirgoProjectAddUserListQryBusiServiceImpl implements VirgoProjectAddUserListQryBusiService {
    private final Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private VirgoRelProjectUserMapper virgoRelProjectUserMapper;
    @Autowired
    private VirgoProjectMapper virgoProjectMapper;


    @Override
    public VirgoProjectAddUserListQryBusiRspBO qryProjectAddUserList(VirgoProjectAddUserListQryBusiReqBO reqBO) {
        log.info("进入项目新增成员-成员列表查询  busi服务  ->  当前方法：qryProjectAddUserList  入参{}", JSON.toJSONString(reqBO));
        // The response starts as a success; each failure path below overwrites its code and
        // description.
        VirgoProjectAddUserListQryBusiRspBO rspBo = VirgoRspGenerate.getSuccessRspBo(VirgoProjectAddUserListQryBusiRspBO.class);
        List<VirgoProjectAddUserListRspBO> userList = new ArrayList<>();
        String validResult = validParam(reqBO);
        // validParam returns null when the project is found, so any non-empty string is an error
        // message to return as is.
        if (!StringUtils.isEmpty(validResult)) {
            rspBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            rspBo.setRespDesc(validResult);
            return rspBo;
        }
        VirgoProjectPO projectPO = new VirgoProjectPO();
        projectPO.setProjectId(reqBO.getProjectId());
        // The project id is the only field set on the query condition.
        List<VirgoUserPO> virgoUserLists = virgoRelProjectUserMapper.qryProjectAddUserList(projectPO);
        log.info("项目新增成员-成员列表查询busi服务 数据层查询结果：{}", JSON.toJSONString(virgoUserLists));
        // An empty result is reported as an error, not as a successful empty list.
        if (!CollectionUtils.isEmpty(virgoUserLists)) {
            for (VirgoUserPO po : virgoUserLists) {
                VirgoProjectAddUserListRspBO bo = new VirgoProjectAddUserListRspBO();
                // Copies the properties whose names and types match; other fields of the response
                // row keep their defaults.
                BeanUtils.copyProperties(po, bo);
                userList.add(bo);
            }
            rspBo.setRows(userList);
        } else {
            rspBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            rspBo.setRespDesc(VirgoRspConstants.RESP_DESC_ERROR);
        }

        return rspBo;
    }

    /**
     * Looks the project up by id alone and returns an error message if no row is found, otherwise
     * null.
     */
    private String validParam(VirgoProjectAddUserListQryBusiReqBO reqBO) {
        VirgoProjectPO po = new VirgoProjectPO();
        po.setProjectId(reqBO.getProjectId());
        VirgoProjectPO proj = virgoProjectMapper.getModelBy(po);
        if (proj == null) {
            return "项目不存在";
        }
        return null;
    }
}
