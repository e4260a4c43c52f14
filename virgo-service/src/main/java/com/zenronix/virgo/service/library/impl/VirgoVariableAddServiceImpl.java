/*
 * Creates a variable file through the shared file service. addVariable checks the request, then
 * copies it into the business add request by matching property names. It fixes the file type to
 * variable and calls addFile, copying that result into a response that starts out in the success
 * state.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableAddReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariableAddRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoVariableAddService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 新增变量
 * 传入变量信息：文件名称、包路径、项目ID、文件夹ID
 */
@Service("virgoVariableAddService")
public class VirgoVariableAddServiceImpl implements VirgoVariableAddService {

    private static final Logger log = LoggerFactory.getLogger(VirgoVariableAddServiceImpl.class);

    private VirgoDealFileBusiService virgoDealFileBusiService;

    /**
     * The file service arrives only through this constructor.
     */
    public VirgoVariableAddServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService){
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoVariableAddRspBO addVariable(VirgoVariableAddReqBO reqBO) {
        this.validateArgs(reqBO);

        // The success defaults are set first, so any same-named fields in the business result
        // replace them at the copy below.
        VirgoVariableAddRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoVariableAddRspBO.class);

        VirgoFileAddBusiReqBO busiReqBO = new VirgoFileAddBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // The type is set after the copy, so the request cannot make this call create any other
        // kind of file.
        busiReqBO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        // 调用公共方式新增文件
        VirgoFileAddBusiRspBO busiRetBO = virgoDealFileBusiService.addFile(busiReqBO);
        BeanUtils.copyProperties(busiRetBO, retBO);

        return retBO;
    }

    /**
     * fileName and packagePath must be non-null and non-empty strings. projectId and folderId are
     * checked only for null.
     */
    private void validateArgs(VirgoVariableAddReqBO reqBO){
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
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
