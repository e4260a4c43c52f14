/*
 * Lists the users that can be added to a project. After the required-field check, it copies the
 * request into a business request, calls VirgoProjectAddUserListQryBusiService and rebuilds the
 * answer field by field. The code and description pass through unchanged, and each business row is
 * copied into a new VirgoUserInfoDataBO. Unlike the add and edit services, this service returns a
 * non-success business code to the caller instead of throwing it.
 */
package com.zenronix.virgo.service.auth.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.auth.bo.VirgoUserInfoDataBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListQryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListQryBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoProjectAddUserListRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddUserListQryReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectAddUserListQryRspBO;
import com.zenronix.virgo.service.auth.VirgoUserAddToProjectListQryService;
import com.zenronix.virgo.service.business.VirgoProjectAddUserListQryBusiService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询可添加到项目的用户：项目尚未包含的用户，由业务服务查出
 */
@Service("virgoUserAddToProjectListQryService")
public class VirgoUserAddToProjectListQryServiceImpl implements VirgoUserAddToProjectListQryService {

    @Autowired
    private VirgoProjectAddUserListQryBusiService virgoProjectAddUserListQryBusiService;

    @Override
    public VirgoProjectAddUserListQryRspBO qryUserList(VirgoProjectAddUserListQryReqBO reqBO) {
        String validateStr = ArgValidator.validateArg(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoProjectAddUserListQryBusiReqBO busiReqBO = new VirgoProjectAddUserListQryBusiReqBO();
        // Properties are copied by matching name and type; any field that the business request
        // lacks is dropped.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoProjectAddUserListQryBusiRspBO busiRspBO = virgoProjectAddUserListQryBusiService.qryProjectAddUserList(busiReqBO);
        // Code and description pass through as the business service set them (8888 for an unknown
        // project or when no user is left to add); the rows are copied one by one because their
        // element types differ.
        VirgoProjectAddUserListQryRspBO rspBO = new VirgoProjectAddUserListQryRspBO();
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        // The list is always created, so when the business service returns null rows the caller
        // receives an empty list, not null.
        List<VirgoUserInfoDataBO> rows = new ArrayList<>();
        if (null != busiRspBO.getRows()) {
            for (VirgoProjectAddUserListRspBO busiRow : busiRspBO.getRows()) {
                VirgoUserInfoDataBO row = new VirgoUserInfoDataBO();
                // Each row is a new object, but copyProperties copies field values shallowly, so
                // any nested object is shared with the business row.
                BeanUtils.copyProperties(busiRow, row);
                rows.add(row);
            }
        }
        rspBO.setRows(rows);
        return rspBO;
    }
}
