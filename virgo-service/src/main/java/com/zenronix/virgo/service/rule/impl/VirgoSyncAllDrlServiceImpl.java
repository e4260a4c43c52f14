/*
 * Re-uploads the stored text of valid rule files and records the new paths. syncDrl loads valid
 * rule-type file records and returns an error response when there are none. It then keeps only
 * records that have both a file path and text in fileAttrValue3. That text is uploaded as a UTF-8
 * stream under the project's rule catalog, and each record takes the returned path. The new paths
 * are written back to the database only when the configured plugin file type is the FastDFS one.
 */
package com.zenronix.virgo.service.rule.impl;

import cn.hutool.core.io.IoUtil;

import com.zenronix.virgo.constants.VirgoCommonConstants;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoFileMapper;
import com.zenronix.virgo.dao.po.VirgoFilePO;
import com.zenronix.virgo.enums.VirgoEnum;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlRspBO;
import com.zenronix.virgo.service.rule.VirgoSyncAllDrlService;
import com.zenronix.virgo.util.VirgoFileUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 规则定义信息同步
 */
@Service("virgoUploadAllDrlService")
public class VirgoSyncAllDrlServiceImpl implements VirgoSyncAllDrlService {

    private static final Logger log = LoggerFactory.getLogger(VirgoSyncAllDrlServiceImpl.class);

    /**
     * This is the configured file plugin type; only a case-insensitive match with the FastDFS
     * constant makes the new paths persist.
     */
    @Value("${plugin.file.type}")
    private String pluginFileType;

    private VirgoFileMapper virgoFileMapper;

    private VirgoFileUtils virgoFileUtils;

    public VirgoSyncAllDrlServiceImpl(VirgoFileMapper virgoFileMapper, VirgoFileUtils virgoFileUtils) {
        this.virgoFileMapper = virgoFileMapper;
        this.virgoFileUtils = virgoFileUtils;
    }

    @Override
    public VirgoSyncAllDrlRspBO syncDrl(VirgoSyncAllDrlReqBO reqBo) {
        VirgoSyncAllDrlRspBO retBo = new VirgoSyncAllDrlRspBO();
        retBo.setRespCode(VirgoRspConstants.RESP_CODE_SUCCESS);
        retBo.setRespDesc(VirgoRspConstants.RESP_DESC_SUCCESS);

        // 查询所有drl文件
        VirgoFilePO conditionPo = new VirgoFilePO();
        conditionPo.setFileType(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
        conditionPo.setFileState(VirgoDicValue.VIRGO_STATUS_VALID);
        List<VirgoFilePO> filePos = virgoFileMapper.getList(conditionPo);
        // An empty list is the only case that turns the response into an error; the filter below
        // can still leave nothing to upload while the response stays a success.
        if (CollectionUtils.isEmpty(filePos)) {
            log.info("规则文件列表为空，上传结束");
            retBo.setRespCode(VirgoRspConstants.RESP_CODE_ERROR);
            retBo.setRespDesc("无需要上传的规则文件");
            return retBo;
        }

        InputStream validateIs = null;
        try {
            // The first file is downloaded before filtering and its stream is closed unused. A
            // failure is only logged and the sync goes on.
            validateIs = virgoFileUtils.downloadFile(filePos.get(0).getFilePath());
        } catch (Exception e) {
            log.info("获取文件异常：{}", e.getMessage());
            e.printStackTrace();
        }

        IoUtil.close(validateIs);

        // 非空校验
        filePos = filePos.stream().filter(item -> StringUtils.isNotEmpty(item.getFilePath())
                && StringUtils.isNotEmpty(item.getFileAttrValue3()))
                .collect(Collectors.toList());

        // Only records that passed the filter are uploaded, and their bytes come from
        // fileAttrValue3 rather than from the file at the old path.
        for (VirgoFilePO item : filePos) {
            // 文件同步
            InputStream contentIs = IoUtil.toStream(item.getFileAttrValue3(), StandardCharsets.UTF_8);
            String fileSuffix = VirgoEnum.FileSuffix.getSuffixByCode(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
            // Suffix and catalog depend only on the rule-type constant, so they are the same for
            // every item; a project ID of 7 gives a save path of "7/" followed by the rule
            // catalog.
            String savePath = item.getProjectId() + "/" + VirgoEnum.FileCatalog.getCatalogByCode(VirgoDicValue.VIRGO_FILE_TYPE_RULE);
            String filePath = virgoFileUtils.uploadFile(savePath, fileSuffix, contentIs, item.getFileName());
            // 将返回的文件路径赋给item
            item.setFilePath(filePath);
        }

        // With any other plugin type the returned paths live only on these in-memory records, and
        // the database keeps the old ones.
        if(VirgoCommonConstants.FileService.FILE_TYPE_FASTDFS.equalsIgnoreCase(pluginFileType)){
            // 批量更新DB中的文件路径
            virgoFileMapper.updateFilePath(filePos);
        }

        log.info("文件上传完成");
        return retBo;
    }
}
