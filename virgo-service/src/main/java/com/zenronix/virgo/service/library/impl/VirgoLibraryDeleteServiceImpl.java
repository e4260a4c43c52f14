/*
 * Deletes a library entry, routing by file type. deleteLibrary validates the request, then sends
 * rule-set requests to the file business service's deleteFile. Every other accepted type goes to
 * the folder business service's deleteFolder, using the request's fileId as the folder id. The
 * business response is copied over a default success response and returned.
 */
package com.zenronix.virgo.service.library.impl;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderDeleteBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryDeleteRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.business.VirgoDealFolderBusiService;
import com.zenronix.virgo.service.library.VirgoLibraryDeleteService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("virgoLibraryDeleteService")
public class VirgoLibraryDeleteServiceImpl implements VirgoLibraryDeleteService {

    private static final Logger log = LoggerFactory.getLogger(VirgoLibraryDeleteServiceImpl.class);

    private VirgoDealFolderBusiService virgoDealFolderBusiService;

    private VirgoDealFileBusiService virgoDealFileBusiService;

    public VirgoLibraryDeleteServiceImpl(VirgoDealFolderBusiService virgoDealFolderBusiService, VirgoDealFileBusiService virgoDealFileBusiService) {
        this.virgoDealFolderBusiService = virgoDealFolderBusiService;
        this.virgoDealFileBusiService = virgoDealFileBusiService;
    }

    @Override
    public VirgoLibraryDeleteRspBO deleteLibrary(VirgoLibraryDeleteReqBO reqBO) {
        validateReqArgs(reqBO);
        VirgoLibraryDeleteRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoLibraryDeleteRspBO.class);
        // This uses VirgoDicValue.VIRGO_FILE_TYPE_RULE, while the edit service compares against the enum's
        // type code; both must stay equal for the routing to match.
        if (VirgoDicValue.VIRGO_FILE_TYPE_RULE.equals(reqBO.getFileType())) {
            if (log.isDebugEnabled()) {
                log.debug("本次执行删除规则集操作");
            }
            VirgoFileDeleteBusiReqBO fileDeleteBusiReqBO = new VirgoFileDeleteBusiReqBO();
            // There is no renaming on this path, so the file delete sees only the request
            // properties whose names match its own.
            BeanUtils.copyProperties(reqBO, fileDeleteBusiReqBO);

            VirgoFileDeleteBusiRspBO fileDeleteBusiRetBO = virgoDealFileBusiService
                    .deleteFile(fileDeleteBusiReqBO);
            // Same-named properties of the business result, such as any response code it sets,
            // replace the defaults in retBO.
            BeanUtils.copyProperties(fileDeleteBusiRetBO, retBO);
            return retBO;
        }
        VirgoFolderDeleteBusiReqBO folderDeleteBusiReqBO = new VirgoFolderDeleteBusiReqBO();
        BeanUtils.copyProperties(reqBO, folderDeleteBusiReqBO);
        // The request carries one id for both kinds of entry; when the type is not a rule set,
        // that fileId names the folder to delete.
        folderDeleteBusiReqBO.setFolderId(reqBO.getFileId());

        VirgoFolderDeleteBusiRspBO folderDeleteBusiRetBO = virgoDealFolderBusiService
                .deleteFolder(folderDeleteBusiReqBO);
        // The folder service's result replaces the defaults in the same way as on the file path.
        BeanUtils.copyProperties(folderDeleteBusiRetBO, retBO);
        return retBO;
    }

    /**
     * Only fileId and fileType are required here, with no project or parent folder. The type is
     * tested for null rather than emptiness and must then be known to LibraryType.
     */
    private void validateReqArgs(VirgoLibraryDeleteReqBO reqBO) {
        if (null == reqBO) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if (null == reqBO.getFileId()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        if (null == reqBO.getFileType()) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件类型不能为空");
        }
        if (!VirgoEnum.LibraryType.containsTypeCode(reqBO.getFileType())) {
            throw new VirgoBusinessException("1002", "文件类型非法");
        }
    }

}
