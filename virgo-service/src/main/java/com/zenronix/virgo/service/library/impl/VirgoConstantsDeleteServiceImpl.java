/*
 * Deletes a constants file by checking the request, file id and user id, copying them onto a
 * generic file-delete request and delegating to VirgoDealFileBusiService.deleteFile. The constants
 * file type is set on the business request after the copy. The business result is copied over a
 * preset success response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantsDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantsDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoConstantsDeleteService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("virgoConstantsDeleteService")
public class VirgoConstantsDeleteServiceImpl implements VirgoConstantsDeleteService {

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoConstantsDeleteServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoConstantsDeleteRspBO deleteConstant(VirgoConstantsDeleteReqBO reqBO) {
        // Fails fast with a required-parameter error when the request, its file id or its user id
        // is null, checked in that order.
        validateReqArgs(reqBO);
        VirgoConstantsDeleteRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoConstantsDeleteRspBO.class);
        VirgoFileDeleteBusiReqBO busiReqBO = new VirgoFileDeleteBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Deletion goes through the generic file service, limited to constants files.
        busiReqBO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_CONSTANT);
        VirgoFileDeleteBusiRspBO busiRetBO = virgoDealFileBusiService.deleteFile(busiReqBO);
        // Matching business-result properties, nulls included, overwrite the preset success
        // values, so the business layer decides the final outcome fields.
        BeanUtils.copyProperties(busiRetBO, retBO);
        return retBO;
    }

    private void validateReqArgs(VirgoConstantsDeleteReqBO reqBO) {
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if(null == reqBO.getFileId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        // Delete is the only constants operation here that requires a user id; add and edit do not
        // check for one.
        if(null == reqBO.getUserId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "用户ID不能为空");
        }
    }
}
