/*
 * Enables or disables a user by writing the request's operateFlag into the user's status, together
 * with an update time taken from the database. It checks its own two required fields instead of
 * calling ArgValidator, and it treats an update that touches no row as a failure.
 */
package com.zenronix.virgo.service.auth.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.auth.bo.VirgoUserEnableReqBO;
import com.zenronix.virgo.model.auth.bo.VirgoUserEnableRspBO;
import com.zenronix.virgo.service.auth.VirgoUserEnableService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 启用/停用用户服务：operateFlag 1启用、0停用，即用户状态的有效、无效值
 */
@Service("virgoUserEnableService")
public class VirgoUserEnableServiceImpl implements VirgoUserEnableService {

    @Autowired
    private VirgoUserMapper virgoUserMapper;

    @Override
    public VirgoUserEnableRspBO operateEnable(VirgoUserEnableReqBO reqBO) {
        // The request carries no @DocField marks, so its two fields are checked here.
        if (null == reqBO || null == reqBO.getUserId() || null == reqBO.getOperateFlag()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "必填参数为空：userId(用户ID)，operateFlag(操作标识)");
        }
        VirgoUserPO updatePO = new VirgoUserPO();
        updatePO.setUserId(reqBO.getUserId());
        // The flag becomes the status as it is. The login check compares the status with
        // VirgoDicValue.VIRGO_STATUS_VALID, so a user set to any other value is refused at login.
        updatePO.setUserStatus(reqBO.getOperateFlag());
        // The time comes from the database rather than the application, so update times follow the
        // database's clock.
        updatePO.setUpdateTime(virgoUserMapper.getDBDate());
        // updateById returns the number of changed rows; an unknown userId gives 0, which leads to
        // the error below.
        if (virgoUserMapper.updateById(updatePO) < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.USER_ENABLE_SERVICE_EXCEPTION, "启用/停用用户失败");
        }
        return VirgoRspGenerate.getSuccessRspBo(VirgoUserEnableRspBO.class);
    }
}
