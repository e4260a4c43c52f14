/*
 * Updates a constants file by validating the request, copying it onto a generic file-update
 * request and passing it to VirgoDealFileBusiService.updateFile. The result is copied over a
 * preset success response. Unlike the add, page-query and delete constant services, this one sets
 * no file type on the business request.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoConstantEditService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoConstantEditService")
public class VirgoConstantEditServiceImpl implements VirgoConstantEditService {

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoConstantEditServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoConstantEditRspBO editConstant(VirgoConstantEditReqBO reqBO) {
        // Requires a non-null request, a non-null file id and a non-empty file name, checked in
        // that order; the first failure is thrown.
        validateReqArgs(reqBO);
        VirgoConstantEditRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoConstantEditRspBO.class);
        VirgoFileUpdateBusiReqBO busiReqBO = new VirgoFileUpdateBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        VirgoFileUpdateBusiRspBO busiRetBo = virgoDealFileBusiService.updateFile(busiReqBO);
        // Matching properties of the business result, nulls included, replace the preset success
        // values.
        BeanUtils.copyProperties(busiRetBo, retBO);
        return retBO;
    }

    private void validateReqArgs(VirgoConstantEditReqBO reqBO) {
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
