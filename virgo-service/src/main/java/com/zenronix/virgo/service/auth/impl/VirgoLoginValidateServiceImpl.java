/*
 * Checks a login in four steps. It validates the request's required fields, loads the user row by
 * user name, compares the unsalted MD5 of the submitted password with the stored value, and
 * requires the valid status. Only then does it copy the user's fields into a success response.
 * Every failure is thrown as VirgoBusinessException rather than returned, and an unknown name and
 * a wrong password share one message.
 */
package com.zenronix.virgo.service.auth.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.auth.bo.VirgoLoginValidateReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoLoginValidateRspBO;
import com.zenronix.virgo.service.auth.VirgoLoginValidateService;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.util.VirgoSignature;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 登录校验服务：用户名存在、密码的MD5与库中一致且用户有效时返回用户信息
 */
@Service("virgoLoginValidateService")
public class VirgoLoginValidateServiceImpl implements VirgoLoginValidateService {

    @Autowired
    private VirgoUserMapper virgoUserMapper;

    @Override
    public VirgoLoginValidateRspBO loginValidate(VirgoLoginValidateReqBO reqBO) {
        // The request holds a clear-text password, so it is never logged.
        String validateStr = ArgValidator.validateArg(reqBO);
        // ArgValidator returns a text naming the missing fields when a required field is absent; a
        // null or empty result means the request passed.
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoUserPO condPO = new VirgoUserPO();
        condPO.setUserName(reqBO.getUserName());
        VirgoUserPO userPO = virgoUserMapper.getModelBy(condPO);
        // An unknown name and a wrong password get the same answer, so names cannot be probed.
        if (null == userPO || !VirgoSignature.doMd5(reqBO.getUserPassword(), null).equals(userPO.getUserPassword())) {
            throw new VirgoBusinessException(VirgoRspConstants.USER_LOGIN_VALIDATE_ERROR, "用户名或密码错误");
        }
        // The status is checked only after the password matches, so only someone who knows the
        // password sees the disabled-or-deleted message.
        if (!VirgoDicValue.VIRGO_STATUS_VALID.equals(userPO.getUserStatus())) {
            throw new VirgoBusinessException(VirgoRspConstants.USER_LOGIN_VALIDATE_ERROR, "用户已停用或已删除");
        }
        VirgoLoginValidateRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoLoginValidateRspBO.class);
        // The response has no password property, so the stored hash is not copied out.
        BeanUtils.copyProperties(userPO, rspBO);
        return rspBO;
    }
}
