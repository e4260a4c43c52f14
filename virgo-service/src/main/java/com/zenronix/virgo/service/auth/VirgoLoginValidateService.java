/*
 * Single-method contract for checking a login; VirgoLoginValidateServiceImpl implements it and
 * reports failures by throwing VirgoBusinessException.
 */
package com.zenronix.virgo.service.auth;

import com.zenronix.virgo.model.auth.bo.VirgoLoginValidateReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoLoginValidateRspBO;

/**
 * 登录校验服务：用户名、密码匹配且用户有效时返回用户信息
 */
public interface VirgoLoginValidateService {

    VirgoLoginValidateRspBO loginValidate(VirgoLoginValidateReqBO reqBO);
}
