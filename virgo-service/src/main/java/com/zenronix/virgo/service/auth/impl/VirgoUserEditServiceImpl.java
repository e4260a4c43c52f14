/*
 * Edits a user. After the required-field check, the request is copied into a
 * VirgoUserEditBusiReqBO and handed to VirgoDealUserInfoBusiService.editUserInfo, the same
 * business service the add path uses. Any non-success code from that service is rethrown as
 * VirgoBusinessException with the business description. A caller therefore sees either an empty
 * success response or an exception.
 */
package com.zenronix.virgo.service.auth.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.auth.bo.VirgoUserEditReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEditRspBO;
import com.zenronix.virgo.model.business.bo.VirgoUserEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoUserEditBusiRspBO;
import com.zenronix.virgo.service.auth.VirgoUserEditService;
import com.zenronix.virgo.service.business.VirgoDealUserInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 编辑用户服务：名称查重和密码加密由用户信息业务服务完成，未知用户在其中被拒
 */
@Service("virgoUserEditService")
public class VirgoUserEditServiceImpl implements VirgoUserEditService {

    @Autowired
    private VirgoDealUserInfoBusiService virgoDealUserInfoBusiService;

    @Override
    public VirgoUserEditRspBO editUserInfo(VirgoUserEditReqBO reqBO) {
        String validateStr = ArgValidator.validateArg(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoUserEditBusiReqBO busiReqBO = new VirgoUserEditBusiReqBO();
        // Properties are copied by name and type, so a request field with no same-named field on
        // the business BO is not passed on.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // A name taken by another user comes back as a business code, not an exception.
        VirgoUserEditBusiRspBO busiRspBO = virgoDealUserInfoBusiService.editUserInfo(busiReqBO);
        // The constant-first comparison makes a null code count as failure instead of throwing
        // NullPointerException.
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(busiRspBO.getRespCode())) {
            throw new VirgoBusinessException(VirgoRspConstants.USER_EDIT_SERIVCE_ERROR, busiRspBO.getRespDesc());
        }
        // Nothing from the business response is returned; the caller gets only a fresh success
        // response.
        return VirgoRspGenerate.getSuccessRspBo(VirgoUserEditRspBO.class);
    }
}
