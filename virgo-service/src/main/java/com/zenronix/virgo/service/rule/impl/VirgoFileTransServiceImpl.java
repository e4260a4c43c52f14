/*
 * Reads a stored file as UTF-8 text and returns it in a success response. A caller may pass either
 * a storage path or a full access URL. The configured access-URL prefix is stripped before the
 * path goes to the file utility for download.
 */
package com.zenronix.virgo.service.rule.impl;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;

import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.rule.bo.VirgoFileTransReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoFileTransRspBO;
import com.zenronix.virgo.service.rule.VirgoFileTransService;
import com.zenronix.virgo.util.VirgoFileUtils;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("virgoFileTransService")
public class VirgoFileTransServiceImpl implements VirgoFileTransService {

    /**
     * Prefix taken from the file.access.url property and stripped from incoming paths in trans.
     */
    @Value("${file.access.url}")
    private String fileAccessUrl;

    private VirgoFileUtils virgoFileUtils;

    public VirgoFileTransServiceImpl(VirgoFileUtils virgoFileUtils) {
        this.virgoFileUtils = virgoFileUtils;
    }

    /**
     * 读取文件内容
     */
    @Override
    public VirgoFileTransRspBO trans(VirgoFileTransReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getFilePath())) {
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件地址不能为空");
        }
        // 去掉访问地址前缀，得到存储路径
        reqBO.setFilePath(StrUtil.removePrefix(reqBO.getFilePath(), fileAccessUrl));
        // The stripped path was written back into reqBO, so the caller's request object holds the
        // storage path after this call. A path without the prefix passes through unchanged.
        InputStream inputStream = virgoFileUtils.downloadFile(reqBO.getFilePath());
        // The whole stream is read into one string, so memory use grows with file size.
        String content = IoUtil.read(inputStream, StandardCharsets.UTF_8);
        VirgoFileTransRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoFileTransRspBO.class);
        retBo.setFileContent(content);
        return retBo;
    }
}
