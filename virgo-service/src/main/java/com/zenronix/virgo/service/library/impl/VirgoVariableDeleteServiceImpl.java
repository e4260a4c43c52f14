/*
 * Deletes a variable file through the shared file service. deleteVariable requires a file ID and a
 * user ID, and copies the request into the business delete request by matching property names. It
 * fixes the type to variable and calls deleteFile, and the response carries only the fields copied
 * from that result.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoVariableDeleteService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 删除变量
 * 根据文件ID、用户ID删除变量文件
 */
@Service("virgoVariableDeleteService")
public class VirgoVariableDeleteServiceImpl implements VirgoVariableDeleteService {

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoVariableDeleteServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService){
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoVariableDeleteRspBO deleteVariable(VirgoVariableDeleteReqBO reqBO) {
        this.validateArgs(reqBO);

        VirgoFileDeleteBusiReqBO busiReqBO = new VirgoFileDeleteBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // The type is forced after the copy, so the delete request always names the variable type.
        busiReqBO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        // 调用公共方式做文件处理
        VirgoFileDeleteBusiRspBO busiRetBO = virgoDealFileBusiService.deleteFile(busiReqBO);
        // Unlike the add service, this response is not set up as successful first; its state comes
        // only from the business result.
        VirgoVariableDeleteRspBO retBO = new VirgoVariableDeleteRspBO();
        BeanUtils.copyProperties(busiRetBO, retBO);

        return retBO;
    }

    /**
     * Both IDs are checked only for null; their values are not checked here.
     */
    private void validateArgs(VirgoVariableDeleteReqBO reqBO){
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if(null == reqBO.getFileId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        if(null == reqBO.getUserId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "用户ID不能为空");
        }
    }
}
