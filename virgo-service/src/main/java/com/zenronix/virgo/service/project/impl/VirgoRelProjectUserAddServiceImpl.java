/*
 * Adds a user to a project as a member after checking the request. validParam runs first and
 * throws on a failed argument check, an unknown user or an existing membership. Only when all
 * three checks pass is the request copied by property name into a business request and passed to
 * VirgoDealProjectInfoBusiService. Its response is then copied back into the returned object. The
 * two mappers serve only the existence counts in validParam.
 */
package com.zenronix.virgo.service.project.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoRelProjectUserMapper;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoRelProjectUserPO;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoRelProjectUserAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRelProjectUserAddBusiRspBO;
import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserAddReqBO;
import com.zenronix.virgo.model.project.bo.VirgoRelProjectUserAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealProjectInfoBusiService;
import com.zenronix.virgo.service.project.VirgoRelProjectUserAddService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoRelProjectUserAddService")
public class VirgoRelProjectUserAddServiceImpl implements VirgoRelProjectUserAddService {

    @Autowired
    private VirgoDealProjectInfoBusiService virgoDealProjectInfoBusiService;

    @Autowired
    private VirgoRelProjectUserMapper virgoRelProjectUserMapper;

    @Autowired
    private VirgoUserMapper virgoUserMapper;

    @Override
    public VirgoRelProjectUserAddRspBO addRelProjectUser(VirgoRelProjectUserAddReqBO reqBO) {
        // This must run before the business call, so that only a known user who is not yet in the
        // project reaches the add.
        validParam(reqBO);
        VirgoRelProjectUserAddRspBO rspBO = new VirgoRelProjectUserAddRspBO();
        VirgoRelProjectUserAddBusiReqBO virgoRelProjectUserAddBusiReqBO = new VirgoRelProjectUserAddBusiReqBO();
        BeanUtils.copyProperties(reqBO, virgoRelProjectUserAddBusiReqBO);
        VirgoRelProjectUserAddBusiRspBO virgoRelProjectUserAddBusiRspBO = virgoDealProjectInfoBusiService.addRelProjectUserInfo(virgoRelProjectUserAddBusiReqBO);
        BeanUtils.copyProperties(virgoRelProjectUserAddBusiRspBO, rspBO);
        return rspBO;
    }

    // Checks required fields, that the user exists, and that the user is not yet a member of the project.
    private void validParam(VirgoRelProjectUserAddReqBO reqBO){
        // ArgValidator returns a message describing the failed field checks. Any non-empty message
        // is thrown as a required-parameter error carrying that text.
        String validateStr = ArgValidator.validateArg(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoUserPO virgoUserPO = new VirgoUserPO();
        virgoUserPO.setUserId(reqBO.getUserId());
        // getCheckBy returns a count of matching rows, so a count of zero means no user has this
        // id.
        int quantity = virgoUserMapper.getCheckBy(virgoUserPO);
        if(quantity <1){
            throw new VirgoBusinessException("1002", "用户表中无该用户，请检查传入用户信息是否正确！");
        }
        VirgoRelProjectUserPO virgoRelProjectUserPO = new VirgoRelProjectUserPO();
        virgoRelProjectUserPO.setProjectId(reqBO.getProjectId());
        virgoRelProjectUserPO.setUserId(reqBO.getUserId());
        // This counts project-user relations for the same project and user. A count of one or more
        // rejects the request as a duplicate member.
        quantity = virgoRelProjectUserMapper.getCheckBy(virgoRelProjectUserPO);
        if(quantity >= 1){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_REPEAT_EXCEPTION, "项目中已有该成员，请勿重复添加！");
        }

    }
}
