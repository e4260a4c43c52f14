/*
 * Removes a member from a project. It logs the request as JSON, validates it with ArgValidator,
 * copies its properties into a project-user business request, and passes that to the business
 * service's removeMember call. A non-empty validation message is thrown as a required-parameter
 * exception before anything is removed. The business response's matching properties are copied
 * onto a new response object.
 */
package com.zenronix.virgo.service.project.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoDealRelProjectUserInfoReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealRelProjectUserInfoRspBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectRemoveMemberReqBO;
import com.zenronix.virgo.model.project.bo.VirgoProjectRemoveMemberRspBO;
import com.zenronix.virgo.service.business.VirgoDealRelProjectUserInfoBusiService;
import com.zenronix.virgo.service.project.VirgoProjectRemoveMemberService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 项目移除成员实现
 */
@Service("virgoProjectRemoveMemberService")
public class VirgoProjectRemoveMemberServiceImpl implements VirgoProjectRemoveMemberService {

    private static final Logger log = LoggerFactory.getLogger(VirgoProjectRemoveMemberServiceImpl.class);

    @Autowired
    private VirgoDealRelProjectUserInfoBusiService virgoDealRelProjectUserInfoBusiService;

    @Override
    public VirgoProjectRemoveMemberRspBO removeMember(VirgoProjectRemoveMemberReqBO reqBO) {
        // The request is serialised with fastjson before validation, so rejected requests also
        // appear in the info log.
        log.info("进入项目移除成员服务 -> 当前方法：removeMember  入参：{}", JSON.toJSONString(reqBO));
        String validateStr = ArgValidator.validateArg(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoProjectRemoveMemberRspBO rspBO = new VirgoProjectRemoveMemberRspBO();
        VirgoDealRelProjectUserInfoReqBO busiReqBO = new VirgoDealRelProjectUserInfoReqBO();
        // Values carry over only for properties whose names and types match between
        // VirgoProjectRemoveMemberReqBO and VirgoDealRelProjectUserInfoReqBO. Other
        // business-request properties stay at their defaults.
        BeanUtils.copyProperties(reqBO,busiReqBO);
        //删除项目、用户关系表
        VirgoDealRelProjectUserInfoRspBO busiRspBO = virgoDealRelProjectUserInfoBusiService.removeMember(busiReqBO);
        // The response is a plain new object, so its fields come only from what this copy finds on
        // the business response.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

}
