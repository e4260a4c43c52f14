/*
 * Saves new content for a rule file and records the change. editRule first checks the request,
 * then looks up the file record, which must be a rule file in the valid state. It writes the
 * content as a file under the project's rule folder, and passes the stored path, the file name and
 * the content to the shared file service's update. The file record supplies the project and name,
 * and the request supplies the ID, the content and any other matching properties.
 */
package com.zenronix.virgo.service.library.impl;

import cn.hutool.core.io.IoUtil;

import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleEditRspBO;
import com.zenronix.virgo.service.business.VirgoDealFileBusiService;
import com.zenronix.virgo.service.library.VirgoRuleEditService;
import com.zenronix.virgo.util.VirgoFileUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 规则编辑
 * 传入文件ID、内容编辑文件并上传
 */
@Service("virgoRuleEditService")
public class VirgoRuleEditServiceImpl implements VirgoRuleEditService {

    private static final Logger log = LoggerFactory.getLogger(VirgoRuleEditServiceImpl.class);

    /**
     * All three collaborators come in through the constructor and are set nowhere else.
     */
    private VirgoDealFileBusiService virgoDealFileBusiService;
    private VirgoFileMapper virgoFileMapper;
    private VirgoFileUtils virgoFileUtils;

    public VirgoRuleEditServiceImpl(VirgoDealFileBusiService virgoDealFileBusiService,
                                    VirgoFileMapper virgoFileMapper,
                                    VirgoFileUtils virgoFileUtils) {
        this.virgoDealFileBusiService = virgoDealFileBusiService;
        this.virgoFileMapper = virgoFileMapper;
        this.virgoFileUtils = virgoFileUtils;
    }

    /**
     * The upload happens before the update call, so a failing update leaves the uploaded file in
     * place.
     */
    @Override
    public VirgoRuleEditRspBO editRule(VirgoRuleEditReqBO reqBO) {
        validateReqArgs(reqBO);

        VirgoRuleEditRspBO retBO = new VirgoRuleEditRspBO();

        // The lookup filters on ID, rule type and valid state together, so an ID that belongs to a
        // variable file or an invalid record gives null and the exception below.
        VirgoFilePO filePO = new VirgoFilePO();
        filePO.setFileId(reqBO.getFileId());
        filePO.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
        filePO.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        filePO = virgoFileMapper.getModelBy(filePO);
        if(null == filePO){
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_EDIT_SERVICE_EXCEPTION, "未匹配到有效的文件信息");
        }

        // The content string is turned into a UTF-8 byte stream for the upload helper.
        InputStream fileInputStream = IoUtil.toStream(reqBO.getFileContent(), StandardCharsets.UTF_8);
        // The folder is the project ID, a slash, then the rule catalog path; for project 7 that is
        // "7/" followed by the catalog path. It is then replaced by the path the upload returns.
        String savePath = filePO.getProjectId() + "/" + VirgoEnum.FileCatalog.RULE_FILE_CATALOG.getPath();
        // 上传文件到指定目录
        savePath = virgoFileUtils.uploadFile(savePath, VirgoEnum.FileSuffix.RULE_FILE_SUFFIX.getSuffix(), fileInputStream, filePO.getFileName());
        if(log.isDebugEnabled()){
            log.debug("文件已上传到目录：{}", savePath);
        }

        VirgoFileUpdateBusiReqBO busiReqBO = new VirgoFileUpdateBusiReqBO();
        // Properties are copied first and the three fields are set after, so the copy cannot
        // overwrite them. The content also goes into fileAttrValue3.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        busiReqBO.setFilePath(savePath);
        busiReqBO.setFileName(filePO.getFileName());
        busiReqBO.setFileAttrValue3(reqBO.getFileContent());

        VirgoFileUpdateBusiRspBO busiRetBO = virgoDealFileBusiService.updateFile(busiReqBO);
        // The response gets only the properties whose names match those of the update result.
        BeanUtils.copyProperties(busiRetBO, retBO);

        return retBO;
    }

    /**
     * Only null is rejected here, so an empty content string passes and is uploaded as an empty
     * file.
     */
    private void validateReqArgs(VirgoRuleEditReqBO reqBO){
        if(null == reqBO){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "入参对象不能为空");
        }
        if(null == reqBO.getFileId()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件ID不能为空");
        }
        if(null == reqBO.getFileContent()){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件内容不能为空");
        }
    }

}
