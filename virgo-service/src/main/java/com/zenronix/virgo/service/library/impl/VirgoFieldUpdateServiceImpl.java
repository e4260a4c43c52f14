/*
 * Updates an existing field in the field library: validateReqArgs checks the request and fills in
 * default project and user values, the request is copied into a business request for the shared
 * field business service, and the service's result is copied onto a success response. Validation
 * must precede the copy so its defaults reach the business request.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFieldUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldUpdateBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldUpdateReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldUpdateRspBO;
import com.zenronix.virgo.service.business.VirgoDealFieldBusiService;
import com.zenronix.virgo.service.library.VirgoFieldUpdateService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoFieldUpdateService")
public class VirgoFieldUpdateServiceImpl implements VirgoFieldUpdateService {

    /**
     * 默认项目ID
     */
    @Value("${default.project.id:1000001}")
    private Long defaultProjectId;

    /**
     * 字段处理类
     */
    private VirgoDealFieldBusiService virgoDealFieldBusiService;

    public VirgoFieldUpdateServiceImpl(VirgoDealFieldBusiService virgoDealFieldBusiService) {
        this.virgoDealFieldBusiService = virgoDealFieldBusiService;
    }

    /**
     * 字段库-修改参数
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoFieldUpdateRspBO updateField(VirgoFieldUpdateReqBO reqBO) {
        // Fails with VirgoBusinessException, before any business call, when the field ID, file ID,
        // description, name or type is missing.
        validateReqArgs(reqBO);
        VirgoFieldUpdateRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFieldUpdateRspBO.class);

        VirgoFieldUpdateBusiReqBO busiReqBO = new VirgoFieldUpdateBusiReqBO();
        // Only properties with the same name and type are copied, so a property renamed on either
        // side is quietly not sent.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoFieldUpdateBusiRspBO busiRetBO = virgoDealFieldBusiService.updateField(busiReqBO);
        // Matching properties of the business result overwrite what the success response already
        // holds.
        BeanUtils.copyProperties(busiRetBO, retBO);

        return retBO;
    }

    /**
     * 检查入参参数
     *
     * @param reqBO
     */
    private void validateReqArgs(VirgoFieldUpdateReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // A missing project ID falls back to default.project.id, which is 1000001 when unset.
        if (null == reqBO.getProjectId()) {
            reqBO.setProjectId(defaultProjectId);
        }
        // Both the default user ID and name are set when userId is null, replacing any userName
        // the caller sent.
        if (null == reqBO.getUserId()) {
            reqBO.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBO.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        if (null == reqBO.getFieldId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段ID不能为空");
        }
        if (null == reqBO.getFileId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        // isEmpty treats only null and the empty string as missing, so text made only of spaces is
        // accepted for description, name and type.
        if (StringUtils.isEmpty(reqBO.getDescription())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段描述不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getFieldName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getFieldType())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段类型不能为空");
        }
    }
}
