/*
 * Deletes a user by id after the required-field check. It builds a condition object with only
 * userId set and passes it to VirgoUserMapper.deleteBy. A result below one becomes a
 * VirgoBusinessException, so deleting an id with no matching row fails instead of succeeding
 * quietly.
 */
package com.zenronix.virgo.service.auth.impl;

import com.zenronix.utils.generatedoc.util.ArgValidator;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.auth.bo.VirgoUserDeleteReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserDeleteRspBO;
import com.zenronix.virgo.service.auth.VirgoUserDeleteService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 删除用户服务：删除用户行，用户从列表中消失，用户名可再次使用
 */
@Service("virgoUserDeleteService")
public class VirgoUserDeleteServiceImpl implements VirgoUserDeleteService {

    @Autowired
    private VirgoUserMapper virgoUserMapper;

    @Override
    public VirgoUserDeleteRspBO deleteUser(VirgoUserDeleteReqBO reqBO) {
        String validateStr = ArgValidator.validateArg(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, validateStr);
        }
        VirgoUserPO condPO = new VirgoUserPO();
        condPO.setUserId(reqBO.getUserId());
        // deleteBy returns the number of deleted rows. For example, an id with no row gives 0 and
        // leads to the error below, while a deleted row gives 1 and passes.
        if (virgoUserMapper.deleteBy(condPO) < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.USER_DELETE_SERVICE_EXCEPTION, "删除用户失败");
        }
        return VirgoRspGenerate.getSuccessRspBo(VirgoUserDeleteRspBO.class);
    }
}
