/*
 * Edits a variable file's information through the shared file service. editVariable requires a
 * file ID and a non-empty file name, and copies every matching request property into the business
 * update request. It calls updateFile and copies the result into a new response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoVariableEditService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 编辑变量
 * 根据文件ID、文件名称进行信息编辑
 */
@Service("virgoVariableEditService")
public class VirgoVariableEditServiceImpl implements VirgoVariableEditService {

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoVariableEditServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService){
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoVariableEditRspBO editVariable(VirgoVariableEditReqBO reqBO) {
        this.validateArgs(reqBO);

        VirgoFileUpdateBusiReqBO busiReqBO = new VirgoFileUpdateBusiReqBO();
        // No field is set after the copy: no file type, path or content is added. What the update
        // receives is exactly what the request's matching properties hold.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 调用公共方式做文件处理
        VirgoFileUpdateBusiRspBO busiRetBO = virgoDealFileBusiService.updateFile(busiReqBO);
        VirgoVariableEditRspBO retBO = new VirgoVariableEditRspBO();
        // The response starts empty, so its status comes only from the business result's
        // same-named fields.
        BeanUtils.copyProperties(busiRetBO, retBO);

        return retBO;
    }

    /**
     * fileId is checked only for null, while fileName must also be non-empty.
     */
    private void validateArgs(VirgoVariableEditReqBO reqBO){
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if(null == reqBO.getFileId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getFileName())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件名称不能为空");
        }
    }
}
