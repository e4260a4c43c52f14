/*
 * Adds a constants file by checking the required fields, copying the request onto a generic
 * file-add request tagged with the constants file type, and delegating to
 * VirgoDealFileBusiService.addFile. The response starts as a success response and is then
 * overwritten by the business result's matching properties. The file service arrives through the
 * single constructor, which Spring uses for injection.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoConstantAddService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoConstantAddService")
public class VirgoConstantAddServiceImpl implements VirgoConstantAddService {

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoConstantAddServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoConstantAddRspBO addConstants(VirgoConstantAddReqBO reqBO) {
        // Validation throws on the first missing field, so a caller sees one problem at a time in
        // this order: request, file name, package path, project id, folder id.
        validateReqArgs(reqBO);
        VirgoConstantAddRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoConstantAddRspBO.class);
        VirgoFileAddBusiReqBO busiReqBO = new VirgoFileAddBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Setting the type after the copy means a same-named request property cannot replace it,
        // so the business request always carries the constants type.
        busiReqBO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_CONSTANT);
        VirgoFileAddBusiRspBO busiRetBO = virgoDealFileBusiService.addFile(busiReqBO);
        // Nulls in the business result are copied too and replace any preset success values held
        // in matching properties.
        BeanUtils.copyProperties( busiRetBO,  retBO);
        return retBO;
    }

    private void validateReqArgs(VirgoConstantAddReqBO reqBO) {
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // File name and package path must be non-empty strings, while the project and folder ids
        // only need to be non-null.
        if(StringUtils.isEmpty(reqBO.getFileName())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件名称不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getPackagePath())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "包路径不能为空");
        }
        if(null == reqBO.getProjectId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目ID不能为空");
        }
        if(null == reqBO.getFolderId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件夹ID不能为空");
        }
    }
}
