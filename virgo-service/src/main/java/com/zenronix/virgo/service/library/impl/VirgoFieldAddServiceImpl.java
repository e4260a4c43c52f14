/*
 * Adds a field to the field library: validateReqArgs checks the request and fills in default
 * project and user values, then the request is copied into a business request for the shared field
 * business service, whose result is copied onto a success response. Validation must come first
 * because its defaults are written onto reqBO before that copy.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFieldAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFieldAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFieldAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealFieldBusiService;
import com.zenronix.virgo.service.library.VirgoFieldAddService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoFieldAddService")
public class VirgoFieldAddServiceImpl implements VirgoFieldAddService {

    /**
     * 默认项目ID
     */
    @Value("${default.project.id:1000001}")
    private Long defaultProjectId;

    /**
     * 字段处理类
     */
    private VirgoDealFieldBusiService virgoDealFieldBusiService;

    public VirgoFieldAddServiceImpl(VirgoDealFieldBusiService virgoDealFieldBusiService) {
        this.virgoDealFieldBusiService = virgoDealFieldBusiService;
    }

    /**
     * 字段库-新增参数
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoFieldAddRspBO addField(VirgoFieldAddReqBO reqBO) {

        // Throws VirgoBusinessException when a required value is missing, so no business call is
        // made; the defaults it sets stay on the caller's reqBO.
        validateReqArgs(reqBO);

        VirgoFieldAddRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoFieldAddRspBO.class);

        VirgoFieldAddBusiReqBO busiReqBO = new VirgoFieldAddBusiReqBO();
        // copyProperties copies only properties whose names and types match; anything else is left
        // unset on the business request.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoFieldAddBusiRspBO busiRetBO = virgoDealFieldBusiService.addField(busiReqBO);
        // Matching properties of the business result overwrite those already on retBO.
        BeanUtils.copyProperties(busiRetBO, retBO);

        return retBO;
    }

    /**
     * 检查入参参数
     *
     * @param reqBO
     */
    private void validateReqArgs(VirgoFieldAddReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // A missing project ID takes default.project.id, or 1000001 when that property is unset.
        if (null == reqBO.getProjectId()) {
            reqBO.setProjectId(defaultProjectId);
        }
        // The default name replaces any userName only when userId is null.
        if (null == reqBO.getUserId()) {
            reqBO.setUserId(VirgoDicValue.DEFAULT_USER_ID);
            reqBO.setUserName(VirgoDicValue.DEFAULT_USER_NAME);
        }
        // isEmpty rejects null and the empty string, so a name made only of spaces passes.
        if (StringUtils.isEmpty(reqBO.getFieldName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getDescription())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段描述不能为空");
        }
        if (null == reqBO.getFileId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getFieldType())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "字段类型不能为空");
        }
    }
}
