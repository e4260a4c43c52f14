/*
 * Serves a paged query of variable-library entries. It checks the request, copies it into a
 * generic file page query and sets that query's file type to the variable type. It then passes the
 * query to the file business service and copies the result onto a response that starts out as a
 * success response. The injected business service is the only state, and checking must come first
 * because the later steps read the request.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryRspBO;
import com.zenronix.virgo.model.library.bo.VirgoVariablePageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoVariablePageQryRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoVariablePageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 查询变量库分页服务实现类
 */
@Service("virgoVariablePageQryService")
public class VirgoVariablePageQryServiceImpl implements VirgoVariablePageQryService {
    private static final Logger log = LoggerFactory.getLogger(VirgoVariablePageQryServiceImpl.class);

    /**
     * Set once by the constructor, which is how Spring injects it, and used for every page query.
     */
    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoVariablePageQryServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoVariablePageQryRspBO getVariablePage(VirgoVariablePageQryReqBO reqBO) {
        //入参校验
        validateReqArgs(reqBO);
        // Created as a success response before the query runs; the later property copy then
        // replaces any same-named fields with the business layer's values.
        VirgoVariablePageQryRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoVariablePageQryRspBO.class);
        //参数构建
        VirgoFilePageQryReqBO busiReqBO = new VirgoFilePageQryReqBO();
        // Spring copies only the readable and writable properties whose names and types match, so
        // request fields without a counterpart are dropped.
        BeanUtils.copyProperties(reqBO,busiReqBO);
        // Set after the copy so that a same-named request property can never change the file type.
        busiReqBO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE);
        //功能实现
        VirgoFilePageQryRspBO busiRetBO = virgoDealFileBusiService.queryFilePage(busiReqBO);
        //返回结果
        BeanUtils.copyProperties(busiRetBO,retBO);
        return retBO;
    }




    /**
     * 入参校验
     */
    private void validateReqArgs(VirgoVariablePageQryReqBO reqBO) {
        // Must come before the getter calls below, or a null request would raise a
        // NullPointerException instead of a business exception.
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        // Only the project and folder IDs are required; paging fields are passed on unchecked.
        if (null == reqBO.getProjectId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目ID不能为空");
        }
        if (null == reqBO.getFolderId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "父文件夹ID不能为空");
        }
    }
}
