/*
 * Edits a library entry, routing by file type. editLibrary validates the request, then sends
 * rule-set requests to the file business service's updateFile and every other accepted type to the
 * folder business service's updateFolder. On the folder path, fileId and fileName are renamed to
 * folderId and folderName. Whichever business response comes back is copied over a default success
 * response.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderUpdateBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.business.VirgoDealFolderBusiService;
import com.zenronix.virgo.service.library.VirgoLibraryEditService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * No bean name is given, so Spring registers it under the default name,
 * virgoLibraryEditServiceImpl.
 */
@Service
public class VirgoLibraryEditServiceImpl implements VirgoLibraryEditService {

    private static final Logger log = LoggerFactory.getLogger(VirgoLibraryEditServiceImpl.class);

    private VirgoDealFolderBusiService virgoDealFolderBusiService;

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoLibraryEditServiceImpl(VirgoDealFolderBusiService virgoDealFolderBusiService, VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFolderBusiService = virgoDealFolderBusiService;
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoLibraryEditRspBO editLibrary(VirgoLibraryEditReqBO reqBO) {
        validateReqArgs(reqBO);
        VirgoLibraryEditRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoLibraryEditRspBO.class);
        // Routing compares against the enum's type code, the same enum that validation checks the
        // type against.
        if (VirgoEnum.LibraryType.VIRGO_LIBRARY_TYPE_RULE.getTypeCode()
                .equals(reqBO.getFileType())) {
            if (log.isDebugEnabled()) {
                log.debug("=========本次编辑的是规则集，将调用文件编辑服务");
            }
            VirgoFileUpdateBusiReqBO fileBusiReqBO = new VirgoFileUpdateBusiReqBO();
            // The file update gets only same-named request properties; unlike the folder path
            // below, nothing is renamed.
            BeanUtils.copyProperties(reqBO, fileBusiReqBO);
            VirgoFileUpdateBusiRspBO fileBusiRetBO = virgoDealFileBusiService.updateFile(fileBusiReqBO);
            BeanUtils.copyProperties(fileBusiRetBO, retBO);
            return retBO;
        }

        VirgoFolderUpdateBusiReqBO folderBusiReqBO = new VirgoFolderUpdateBusiReqBO();
        BeanUtils.copyProperties(reqBO, folderBusiReqBO);
        // One request id serves both kinds of entry, so for folders fileId becomes folderId and
        // fileName becomes the new folder name.
        folderBusiReqBO.setFolderId(reqBO.getFileId());
        folderBusiReqBO.setFolderName(reqBO.getFileName());

        VirgoFolderUpdateBusiRspBO folderBusiRetBO = virgoDealFolderBusiService
                .updateFolder(folderBusiReqBO);
        // Same-named properties of the business result overwrite the default success values in
        // retBO.
        BeanUtils.copyProperties(folderBusiRetBO, retBO);
        return retBO;
    }

    /**
     * Requires a non-null fileId and a non-empty name and type, with the type known to
     * LibraryType; the first failing check is thrown, and no project id is required.
     */
    private void validateReqArgs(VirgoLibraryEditReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if (null == reqBO.getFileId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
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
