/*
 * Deletes a field from the field library by ID: validateReqArgs checks the request and sets
 * default project and user values, the request is copied into a business request, the shared field
 * business service performs the delete, and its result is copied onto a success response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFieldDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealFieldBusiService;
import com.zenronix.virgo.service.library.VirgoFieldDeleteService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("virgoFieldDeleteService")
public class VirgoFieldDeleteServiceImpl implements VirgoFieldDeleteService {

    /**
     * 默认项目ID
     */
    @Value("${default.project.id:1000001}")
    private Long defaultProjectId;

    /**
     * 字段处理类
     */
    private VirgoDealFieldBusiService virgoDealFieldBusiService;

    public VirgoFieldDeleteServiceImpl(VirgoDealFieldBusiService virgoDealFieldBusiService) {
        this.virgoDealFieldBusiService = virgoDealFieldBusiService;
    }

    /**
     * 字段库-删除参数
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoFieldDeleteRspBO deleteField(VirgoFieldDeleteReqBO reqBO) {
        // Runs before the copy so the defaults it fills in reach the business request; a null
        // request or field ID stops here with VirgoBusinessException.
        validateReqArgs(reqBO);
        VirgoFieldDeleteRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFieldDeleteRspBO.class);

        VirgoFieldDeleteBusiReqBO busiReqBO = new VirgoFieldDeleteBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Only properties with matching names and types reach busiReqBO, so the field ID must be
        // named alike on both request types.
        VirgoFieldDeleteBusiRspBO busiRetBo = virgoDealFieldBusiService.deleteField(busiReqBO);
        // Business result properties with the same name and type overwrite those preset on the
        // success response.
        BeanUtils.copyProperties(busiRetBo, retBO);

        return retBO;
    }

    /**
     * 检查入参参数
     *
     * @param reqBO
     */
    private void validateReqArgs(VirgoFieldDeleteReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if (null == reqBO.getProjectId()) {
            reqBO.setProjectId(defaultProjectId);
        }
        // With no userId, both the default ID and the default name are set, replacing any userName
        // the caller sent.
        if (null == reqBO.getUserId()) {
            reqBO.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBO.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBO.getFieldId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段ID不能为空");
        }
    }
}
