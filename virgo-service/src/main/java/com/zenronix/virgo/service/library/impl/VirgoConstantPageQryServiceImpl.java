/*
 * Pages the constants files of a project folder. The ids are validated, the request is copied onto
 * a generic file page query whose type is fixed to constants, and the business service's page
 * result is copied over a preset success response. Any paging values travel only through the
 * property copy, since this class applies no defaults to them.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryRspBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantPageQryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoConstantPageQryRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoConstantPageQryService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("virgoConstantPageQryService")
public class VirgoConstantPageQryServiceImpl implements VirgoConstantPageQryService {

    private static final Logger log = LoggerFactory.getLogger(VirgoConstantPageQryServiceImpl.class);

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoConstantPageQryServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoConstantPageQryRspBO queryConstant(VirgoConstantPageQryReqBO reqBO) {
        validateReqArgs(reqBO);
        VirgoConstantPageQryRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoConstantPageQryRspBO.class);
        VirgoFilePageQryReqBO busiReqBO = new VirgoFilePageQryReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Set after the copy so the business request always carries the constants type, whatever
        // the library request contained.
        busiReqBO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_CONSTANT);
        VirgoFilePageQryRspBO busiRetBo = virgoDealFileBusiService.queryFilePage(busiReqBO);
        // The page result is transferred by property name, so the library response receives only
        // the fields it declares with the same names and compatible types.
        BeanUtils.copyProperties(busiRetBo, retBO);
        return retBO;
    }

    /**
     * Only the request itself and the project and parent folder ids are required, each needing
     * just to be non-null; no string content is checked.
     */
    private void validateReqArgs(VirgoConstantPageQryReqBO reqBO) {
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if(null == reqBO.getProjectId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目ID不能为空");
        }
        if(null == reqBO.getFolderId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "父文件夹ID不能为空");
        }
    }
}
