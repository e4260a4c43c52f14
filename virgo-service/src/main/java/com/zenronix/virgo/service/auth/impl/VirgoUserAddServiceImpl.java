/*
 * Adds a user. It checks the required fields, copies the request into a business request, forces
 * the new user's status to valid and hands the request to
 * VirgoDealUserInfoBusiService.addUserInfo. A non-success code from that service becomes a
 * VirgoBusinessException carrying the service's own description. A caller therefore gets either a
 * success response or an exception.
 */
package com.zenronix.virgo.service.auth.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.auth.bo.VirgoUserAddReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserAddRspBO;
import com.zenronix.virgo.model.business.bo.VirgoAddUserInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoAddUserInfoBusiRspBO;
import com.zenronix.virgo.service.auth.VirgoUserAddService;
import com.zenronix.virgo.service.business.VirgoDealUserInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 新增用户服务：校验入参后交给用户信息业务服务入库，新用户为有效状态
 */
@Service("virgoUserAddService")
public class VirgoUserAddServiceImpl implements VirgoUserAddService {

    @Autowired
    private VirgoDealUserInfoBusiService virgoDealUserInfoBusiService;

    @Override
    public VirgoUserAddRspBO addUser(VirgoUserAddReqBO reqBO) {
        String validateStr = ArgValidator.validateArg(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoAddUserInfoBusiReqBO busiReqBO = new VirgoAddUserInfoBusiReqBO();
        // BeanUtils copies properties matched by name and type, so a field renamed in only one of
        // the two BOs silently stops being copied.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // The status is set after the copy, so any status the caller's request might carry cannot
        // override it.
        busiReqBO.setUserStatus(VirgoDicValue.VIRGO_STATUS_VALID);
        // The business service answers a taken or malformed name with its own code instead of
        // throwing, so that answer is turned into this service's error here.
        VirgoAddUserInfoBusiRspBO busiRspBO = virgoDealUserInfoBusiService.addUserInfo(busiReqBO);
        // The comparison puts the constant first, so a null respCode counts as failure instead of
        // throwing NullPointerException.
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(busiRspBO.getRespCode())) {
            throw new VirgoBusinessException(VirgoRspConstants.USER_ADD_SERVCE_ERROR, busiRspBO.getRespDesc());
        }
        return VirgoRspGenerate.getSuccessRspBo(VirgoUserAddRspBO.class);
    }
}
