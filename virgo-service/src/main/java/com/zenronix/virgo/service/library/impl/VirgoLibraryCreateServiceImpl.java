/*
 * Creates either a rule set or a folder, chosen by the request's file type. createLibrary
 * validates the request, then sends rule-set requests to the file business service with the parent
 * folder as folderId. Every other accepted type goes to the folder business service, with fileName
 * and fileType renamed to folderName and folderType. The business result is copied over a default
 * success response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderAddBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryCreateReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryCreateRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.business.VirgoDealFolderBusiService;
import com.zenronix.virgo.service.library.VirgoLibraryCreateService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoLibraryCreateService")
public class VirgoLibraryCreateServiceImpl implements VirgoLibraryCreateService {

    private static final Logger log = LoggerFactory.getLogger(VirgoLibraryCreateServiceImpl.class);

    private VirgoDealFolderBusiService virgoDealFolderBusiService;

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoLibraryCreateServiceImpl(VirgoDealFolderBusiService virgoDealFolderBusiService, VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFolderBusiService = virgoDealFolderBusiService;
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoLibraryCreateRspBO createLibrary(VirgoLibraryCreateReqBO reqBO) {
        validateReqArgs(reqBO);
        VirgoLibraryCreateRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoLibraryCreateRspBO.class);
        // The type has already passed the LibraryType check, so anything that is not this rule-set
        // constant is created as a folder.
        if (VirgoDicValue.VIRGO_FILE_TYPE_RULE.equals(reqBO.getFileType())) {
            if (log.isDebugEnabled()) {
                log.debug("=========本次新增的是规则集，将调用文件新增服务");
            }
            VirgoFileAddBusiReqBO fileAddBusiReqBO = new VirgoFileAddBusiReqBO();
            BeanUtils.copyProperties(reqBO, fileAddBusiReqBO);
            // The file request names its container folderId, while the request calls it
            // parentFolderId, so the property copy above cannot carry it across.
            fileAddBusiReqBO.setFolderId(reqBO.getParentFolderId());

            VirgoFileAddBusiRspBO fileAddBusiRetBO = virgoDealFileBusiService.addFile(fileAddBusiReqBO);
            // Any same-named property of the business response overwrites the default success
            // values in retBO.
            BeanUtils.copyProperties(fileAddBusiRetBO, retBO);
            return retBO;
        }

        VirgoFolderAddBusiReqBO folderAddBusiReqBO = new VirgoFolderAddBusiReqBO();
        BeanUtils.copyProperties(reqBO, folderAddBusiReqBO);
        // The folder request uses folder-specific names, so name and type are mapped by hand;
        // other fields arrive only through the property copy.
        folderAddBusiReqBO.setFolderName(reqBO.getFileName());
        folderAddBusiReqBO.setFolderType(reqBO.getFileType());

        VirgoFolderAddBusiRspBO folderAddBusiRetBO = virgoDealFolderBusiService
                .addFolder(folderAddBusiReqBO);
        BeanUtils.copyProperties(folderAddBusiRetBO, retBO);
        return retBO;
    }

    /**
     * Checks run in order and the first failure is thrown; the type must be non-empty and known to
     * LibraryType, and the literal "1002" is the code for an unknown type.
     */
    private void validateReqArgs(VirgoLibraryCreateReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if (null == reqBO.getProjectId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "项目ID不能为空");
        }
        if (null == reqBO.getParentFolderId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "父文件夹ID不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getFileName())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件名称不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getFileType())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件类型不能为空");
        }
        if (!VirgoEnum.LibraryType.containsTypeCode(reqBO.getFileType())) {
            throw new VirgoBusinessException("1002", "文件类型非法");
        }
    }

}
